// Stand-in for the WeChat and QQ sign-in SDKs (not served by a registry): hands out this device's token per platform.
package stubs.signin;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class SignInStandIn {
    private static final Map<String, String> tokens = new HashMap<>();

    /** The access token of this device for platform ("wechat" or "qq"): the same on every call. */
    public static synchronized String token(String platform) {
        if (!tokens.containsKey(platform)) {
            tokens.put(platform, UUID.randomUUID().toString());
        }
        return tokens.get(platform);
    }
}
