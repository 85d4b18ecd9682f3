/*
 * Helpers the Robolectric tests share. server() lazily starts one StubServer on port 0, so the
 * system picks a free port. On every call it also points AppConstants.baseUrl at that server and
 * sets refreshApi, so callers call it before touching the network; signIn does so itself.
 * idleUntil drives the main looper while other threads finish their work. pick replays the picker
 * flow that a screen has already started with startActivityForResult, so it must run after the
 * screen has asked for an image.
 */
package com.selrono.quatro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import app.core.base.config.AppConstants;
import core.app.base.util.JsonUtil;
import core.app.base.util.SessionManager;

import com.miriria.base_self_innovate.base_.BaseApplication;
import com.miriria.base_self_innovate.model.LoginResponse;
import com.miriria.base_self_innovate.model.data.UserData;
import com.miriria.base_self_innovate.model.vo.UserVo;
import com.miriria.module_login_register.network.NetWork;
import com.zhihu.matisse.ui.MatisseActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.concurrent.Callable;

import javax.imageio.ImageIO;

import stubs.server.StubServer;

/**
 * What the tests share: the server stand-in on a free port, waiting on the main looper, a signed-in user, a picked image.
 */
public final class TestSupport {
    private static StubServer server;

    /**
     * synchronized, so two first calls at once cannot start two servers; every later call reuses
     * the one started first.
     */
    public static synchronized StubServer server() throws Exception {
        if (server == null) {
            server = new StubServer();
            server.start(0);
        }
        // Set on every call, not only on first start, so each caller leaves with these statics
        // pointing at this server whatever changed them in between.
        AppConstants.baseUrl = server.baseUrl();
        AppConstants.refreshApi = true;
        return server;
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void idleUntil(Callable<Boolean> condition) throws Exception {
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            // Checked before each round: once 10000 ms have passed without the condition holding,
            // the assertion fails with "timed out".
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            // idle runs every task queued on the main looper; the 10 ms sleep then gives other
            // threads time to post their results before the condition is checked again.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Runs tasks posted after the last idle, so follow-ups of the change that met the
        // condition have run before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs a WeChat user in on the server as the login screen does: session and the user's UserData row. */
    public static UserVo signIn(String token) throws Exception {
        server();
        // toBlocking().first() waits on this thread for the API's first reply; its data is then
        // parsed by JsonUtil into a LoginResponse.
        LoginResponse response = JsonUtil.fromJson(NetWork.getApi().userRegWechat(token, 1).toBlocking().first().getData(),
                LoginResponse.class);
        SessionManager.setLoginInfo(response);
        UserVo user = response.getUserVo();
        // The user's sex is unboxed with byteValue, so the response must carry one.
        BaseApplication.getInstance().getDaoSession().getUserDataDao().insert(new UserData(null, user.getUserId(),
                user.getNick(), user.getFace(), user.getSex().byteValue(), null, 0, user.getSign()));
        return user;
    }

    /**
     * Picks a width x height PNG on the picker screen that the screen started: the system picker returns it and
     * the picker screen's answer goes back to the screen.
     */
    public static File pick(Activity screen, int width, int height) throws Exception {
        // Named after its size, e.g. picked-800x600.png, in the screen's cache dir; picking the
        // same size again overwrites that file.
        File image = new File(screen.getCacheDir(), "picked-" + width + "x" + height + ".png");
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", image);
        // Takes and consumes the screen's pending start-for-result; the screen must already have
        // started the picker.
        ShadowActivity.IntentForResult toPicker = shadowOf(screen).getNextStartedActivityForResult();
        // The picker is built from the screen's own intent; in the stub its settings come from
        // Matisse.pending, which forResult set.
        MatisseActivity picker = Robolectric.buildActivity(MatisseActivity.class, toPicker.intent).setup().get();
        Intent system = shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, system.getAction());
        // Answers the system picker with the file's Uri as RESULT_OK; the picker then sets its own
        // result and finishes, which the next line checks.
        shadowOf(picker).receiveResult(system, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        assertTrue(picker.isFinishing());
        // Robolectric does not pass results between activities built separately, so the picker's
        // result is handed back by hand. The screen's original intent lets receiveResult find the
        // request code it was started with.
        shadowOf(screen).receiveResult(toPicker.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        return image;
    }
}
