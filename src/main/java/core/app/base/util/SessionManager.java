/*
 * Stores the signed-in user's LoginResponse as one JSON string in private SharedPreferences and
 * parses it back on every read. Because of that, the user and switch getters see changes at once.
 * The singleton only serves those two instance getters; everything else is static.
 */
package core.app.base.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.miriria.base_self_innovate.base_.BaseApplication;
import com.miriria.base_self_innovate.model.LoginResponse;
import com.miriria.base_self_innovate.model.vo.SwitchVo;
import com.miriria.base_self_innovate.model.vo.UserVo;

/**
 * The signed-in session: the LoginResponse kept as JSON in SharedPreferences. Read afresh on each
 * call, so it always matches what was last stored.
 */
public class SessionManager {
    public static final String PREFS_NAME = "session";
    public static final String KEY_LOGIN_INFO = "login_info";

    public static SessionManager instance;

    public static synchronized SessionManager getInstance() {
        if (instance == null) {
            instance = new SessionManager();
        }
        return instance;
    }

    public static SharedPreferences prefs() {
        // Each call looks the preferences up through BaseApplication's context.
        return BaseApplication.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** Null when nobody is signed in. */
    public static LoginResponse getLoginInfo() {
        return JsonUtil.fromJson(prefs().getString(KEY_LOGIN_INFO, null), LoginResponse.class);
    }

    /** Stores the session; null signs out. */
    public static void setLoginInfo(LoginResponse loginResponse) {
        if (loginResponse == null) {
            // commit writes synchronously, so a read right after this sees the change.
            prefs().edit().remove(KEY_LOGIN_INFO).commit();
        } else {
            prefs().edit().putString(KEY_LOGIN_INFO, JsonUtil.toJson(loginResponse)).commit();
        }
    }

    public UserVo getUserVo() {
        LoginResponse info = getLoginInfo();
        // A signed-out caller gets null here rather than a NullPointerException.
        return info == null ? null : info.getUserVo();
    }

    public SwitchVo getSwitchVo() {
        LoginResponse info = getLoginInfo();
        return info == null ? null : info.getSwitchVo();
    }
}
