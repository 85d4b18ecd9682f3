/*
 * Single static helper run on the response text before it is read into NetWordResult. It parses
 * with Gson and returns any body it cannot change, or need not change, exactly as it came.
 */
package com.miriria.base_self_innovate.base_network;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

public class NetWorkStringUtil {

    /**
     * Replaces the body's data value, whatever JSON it is, with its JSON text as a string, so it reads into
     * NetWordResult.data. A body that is not a JSON object or has no data comes back unchanged.
     */
    public static String responseString(String body) {
        JsonElement root;
        try {
            root = JsonParser.parseString(body);
        } catch (JsonParseException e) {
            return body;
        }
        if (!root.isJsonObject()) {
            return body;
        }
        JsonObject object = root.getAsJsonObject();
        JsonElement data = object.get("data");
        if (data == null || data.isJsonNull()) {
            return body;
        }
        // Example: data {"id":5} becomes the string "{\"id\":5}". A data that is already the
        // string "ok" becomes the string "\"ok\"", quotes included.
        object.addProperty("data", data.toString());
        return object.toString();
    }
}
