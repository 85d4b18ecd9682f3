/*
 * Thin Gson wrappers that return null or an empty list for empty input instead of calling the
 * parser.
 */
package core.app.base.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Gson conversions. Null or blank JSON gives null from fromJson and an empty list from parseList.
 */
public class JsonUtil {
    /**
     * One shared instance; Gson is thread-safe, so callers on any thread may use it.
     */
    public static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Class<T> cls) {
        if (json == null || json.trim().isEmpty()) {
            return null;
        }
        return GSON.fromJson(json, cls);
    }

    public static String toJson(Object obj) {
        return GSON.toJson(obj);
    }

    public static <T> ArrayList<T> parseList(String json, Class<T> cls) {
        if (json == null || json.trim().isEmpty()) {
            return new ArrayList<>();
        }
        // The parameterized token keeps the element type, so the elements become cls objects
        // rather than maps.
        ArrayList<T> list = GSON.fromJson(json, TypeToken.getParameterized(ArrayList.class, cls).getType());
        // the JSON text "null" parses to null
        return list == null ? new ArrayList<T>() : list;
    }
}
