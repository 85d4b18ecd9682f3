/*
 * Drives the login module's LoginActivity and the app's guide and one-key screens under
 * Robolectric against the StubServer from TestSupport.server(), checking toasts, started intents,
 * the SessionManager session and the greenDAO UserData rows. The helpers follow one pattern: act
 * on a view and then either idle the main looper (click) or poll with TestSupport.idleUntil until
 * asynchronous network work shows up as a toast or a started activity. smsLogin chains the whole
 * code flow: request a code, read it back from the server with lastCode, submit it, and require
 * that the guide starts and the login screen finishes.
 */
package com.selrono.quatro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;

import core.app.base.util.SessionManager;

import com.greendao.gen.UserDataDao;
import com.miriria.base_self_innovate.base_.BaseApplication;
import com.miriria.base_self_innovate.model.data.UserData;
import com.miriria.base_self_innovate.model.vo.UserVo;
import com.miriria.module_login_register.R2;
import com.miriria.module_login_register.activity.LoginActivity;
import com.miriria.module_login_register.activity.TextActivity;
import com.peanuts.rubbish.R;
import com.selrono.quatro.activity.QAgreementActivity;
import com.selrono.quatro.activity.QGuideActivity;
import com.selrono.quatro.activity.QOnekeyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Each test starts from the server TestSupport.server() hands out; the codes it issues are
        // what smsLogin reads back with lastCode.
        server = TestSupport.server();
    }

    /**
     * Clicks synchronously and then runs everything already posted to the main looper, so handlers
     * queued by the click have run before the caller asserts; work on other threads is not awaited
     * here, which is why waitToast and waitStarted exist.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls until the newest toast has exactly this text; an older toast with the same text also
     * matches, so callers needing a fresh one call ShadowToast.reset first, as smsLogin does.
     */
    private static void waitToast(final String text) throws Exception {
        TestSupport.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Waits for the activity to start another one and returns that intent. */
    private static Intent waitStarted(final Activity activity) throws Exception {
        // peek leaves the intent queued, so polling has no side effect; getNextStartedActivity
        // then consumes it, so a second call waits for a further start.
        TestSupport.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * All UserData rows for one user id; the tests check the count to show that each account keeps
     * exactly one row.
     */
    private static List<UserData> rows(long userId) {
        return BaseApplication.getInstance().getDaoSession().getUserDataDao().queryBuilder()
                .where(UserDataDao.Properties.UserId.eq(userId)).list();
    }

    /**
     * Returns the finishing LoginActivity after a full code login; female true taps femaleRb
     * before submitting, which the caller then sees as sex 2 in the session.
     */
    private LoginActivity smsLogin(String mobile, boolean female) throws Exception {
        // Clears earlier toasts so waitToast cannot match a code-sent toast left from a previous
        // login.
        ShadowToast.reset();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.mobileEt.setText(mobile);
        click(login, R2.id.getCodeTv);
        waitToast("验证码已发送");
        // The code comes from the server's record for this mobile, so the login must present
        // exactly the code just issued.
        login.codeEt.setText(server.lastCode(mobile));
        if (female) {
            click(login, R.id.femaleRb);
        }
        click(login, R2.id.loginTv);
        assertEquals(QGuideActivity.class.getName(), waitStarted(login).getComponent().getClassName());
        assertTrue(login.isFinishing());
        return login;
    }

    @Test
    public void smsSignInReachesTheGuideWithSessionAndUserRowInsertedOnce() throws Exception {
        // A fresh screen with an empty mobile field: the toast is read right after the click, so
        // the refusal must happen on the main thread without waiting for the network.
        LoginActivity empty = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(empty, R2.id.getCodeTv);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        smsLogin("13800000001", true);
        UserVo user = SessionManager.getInstance().getUserVo();
        // Sex 2 comes from the femaleRb tap in smsLogin; the stored row must mirror the session's
        // nick, face and sex.
        assertEquals(2, user.getSex().intValue());
        List<UserData> rows = rows(user.getUserId());
        assertEquals(1, rows.size());
        assertEquals(user.getNick(), rows.get(0).getNick());
        assertEquals(user.getFace(), rows.get(0).getFace());
        assertEquals(2, rows.get(0).getSex());

        // signed out and in again: the same account, its row updated rather than added
        SessionManager.setLoginInfo(null);
        smsLogin("13800000001", false);
        // Signing in again with female false still maps the same number to the same userId.
        assertEquals(user.getUserId(), SessionManager.getInstance().getUserVo().getUserId());
        assertEquals(1, rows(user.getUserId()).size());
    }

    @Test
    public void wrongCodeAndRefusedLoginLeaveNoSession() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.mobileEt.setText("13800000002");
        click(login, R2.id.getCodeTv);
        waitToast("验证码已发送");
        login.codeEt.setText("wrong");
        click(login, R2.id.loginTv);
        waitToast("验证码错误");

        // a refused login answer carries no data
        login.loginPresenter.loginWithMessage("13800000002", "wrong", 1);
        waitToast("登录失败");
        // Neither refusal may leave a session, and a null from getNextStartedActivity shows no
        // screen was started at all.
        assertNull(SessionManager.getInstance().getUserVo());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void wechatSignInReachesTheGuide() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // No number or code is entered: the click alone must yield a session with sex 1 and
        // exactly one stored row.
        click(login, R2.id.wechatTv);
        assertEquals(QGuideActivity.class.getName(), waitStarted(login).getComponent().getClassName());
        UserVo user = SessionManager.getInstance().getUserVo();
        assertEquals(1, user.getSex().intValue());
        assertEquals(1, rows(user.getUserId()).size());
    }

    // Needs the main screen's route /app/main (QMainActivity, another branch).
    @Test
    public void signedInLauncherAndGuideStartOpenMain() throws Exception {
        // The session exists before the activity is built, so LoginActivity forwards to the main
        // screen and finishes during setup; the intent is already queued and needs no waiting.
        TestSupport.signIn("main-token");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertTrue(login.isFinishing());
        Intent started = shadowOf(login).getNextStartedActivity();
        assertEquals("com.selrono.quatro.activity.QMainActivity", started.getComponent().getClassName());

        QGuideActivity guide = Robolectric.buildActivity(QGuideActivity.class).setup().get();
        // ll_start on the guide leads to the same main screen, and the guide finishes after
        // starting it.
        click(guide, R.id.ll_start);
        assertEquals("com.selrono.quatro.activity.QMainActivity",
                shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }

    @Test
    public void firstStartNoticeShowsUntilAgreed() {
        // The first LoginActivity of the test shows the notice during setup, and agreeTv dismisses
        // it.
        Robolectric.buildActivity(LoginActivity.class).setup();
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        notice.findViewById(R.id.agreeTv).performClick();
        assertFalse(notice.isShowing());

        // A second LoginActivity built after agreeing opens no new dialog, so the latest dialog is
        // still the dismissed one; the agreement has to be remembered across activities.
        Robolectric.buildActivity(LoginActivity.class).setup();
        assertSame(notice, ShadowDialog.getLatestDialog());
    }

    @Test
    public void linksShowEachArticle() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Parallel arrays: index 0 pairs protocolTv with the first title, index 1 pairs privacyTv
        // with the second.
        String[] titles = {"用户协议", "隐私政策"};
        int[] links = {R2.id.protocolTv, R2.id.privacyTv};
        for (int i = 0; i < 2; i++) {
            click(login, links[i]);
            // The intent started by the link is replayed into a real TextActivity so its title and
            // web content can be read.
            final TextActivity text = Robolectric.buildActivity(TextActivity.class,
                    shadowOf(login).getNextStartedActivity()).setup().get();
            assertEquals(titles[i], text.title.getText().toString());
            // Read as it is: "#" or "%" in the HTML is no URL escape.
            TestSupport.idleUntil(() -> shadowOf(text.webView).getLastLoadDataWithBaseURL() != null);
            // The loaded HTML must begin with an h3 heading equal to the title, which ties each
            // link to its own article.
            assertTrue(shadowOf(text.webView).getLastLoadDataWithBaseURL().data.startsWith("<h3>" + titles[i] + "</h3>"));
        }
    }

    @Test
    public void onekeyGate() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R2.id.onekeyTv);
        QOnekeyActivity onekey = Robolectric.buildActivity(QOnekeyActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        CheckBox box = onekey.checkBox;
        // QOnekeyActivity shows an AlertDialog during setup, and its positive button must tick the
        // agreement box.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(box.isChecked());

        // With the box unticked, tv_next must show a further dialog; the first dialog is excluded
        // by identity, not by content.
        box.setChecked(false);
        click(onekey, R.id.tv_next);
        assertTrue(ShadowDialog.getLatestDialog() != dialog && ShadowDialog.getLatestDialog().isShowing());

        click(onekey, R.id.tv_agreement);
        Intent agreement = shadowOf(onekey).getNextStartedActivity();
        assertEquals(QAgreementActivity.class.getName(), agreement.getComponent().getClassName());
        // tv_agreement passes type 2 and tv_privacy type 1 to QAgreementActivity; the default of
        // -1 makes a missing extra fail the check.
        assertEquals(2, agreement.getIntExtra("type", -1));
        click(onekey, R.id.tv_privacy);
        assertEquals(1, shadowOf(onekey).getNextStartedActivity().getIntExtra("type", -1));
    }
}
