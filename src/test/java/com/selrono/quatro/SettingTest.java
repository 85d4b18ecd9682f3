/*
 * Robolectric tests for the settings screen and what it leads to: the agreement, privacy and
 * profile rows, the feedback form, account cancellation and sign-out. openSetting reaches
 * QSettingActivity through its ARouter path, and click returns the intent a tapped row started.
 * The feedback and cancellation tests go through TestSupport's stub server, and its recorded
 * feedback and user set are compared with what the screens sent. Cancellation and sign-out must
 * both end with the session cleared, the local user row removed and the login screen started as a
 * new task; they differ only in whether the server still has the account.
 */
package com.selrono.quatro;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.core.base.config.AppConstants;
import core.app.base.util.SessionManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.greendao.gen.UserDataDao;
import com.miriria.base_self_innovate.base_.BaseApplication;
import com.miriria.base_self_innovate.model.vo.UserVo;
import com.peanuts.rubbish.R;
import com.selrono.quatro.activity.QAgreementActivity;
import com.selrono.quatro.activity.QEditInfoActivity;
import com.selrono.quatro.activity.QFeedbackActivity;
import com.selrono.quatro.activity.QSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    /**
     * The login screen is compared by its class name string, so the test does not import that
     * class.
     */
    private static final String LOGIN = "com.miriria.module_login_register.activity.LoginActivity";

    private QSettingActivity openSetting() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build("/app/setting").navigation(host);
        // The host's recorded intent is used as is, so the settings screen gets whatever the route
        // put in it.
        return Robolectric.buildActivity(QSettingActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    /** Clicks a row of the activity and returns the intent it started. */
    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
        // Returns null when the click started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Taps the cancellation row, then confirms the dialog it opened through the dialog's positive
     * button.
     */
    private static void confirmCancellation(QSettingActivity setting) {
        click(setting, R.id.tv_cancellation);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static void assertSignedOutToLogin(QSettingActivity setting, UserVo user) {
        assertTrue(setting.isFinishing());
        Intent login = shadowOf(setting).getNextStartedActivity();
        assertEquals(LOGIN, login.getComponent().getClassName());
        // The flags must equal exactly NEW_TASK | CLEAR_TASK. Any extra flag fails the check, so
        // the login screen is the only one left in the task.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags());
        assertNull(SessionManager.getLoginInfo());
        // The user's local greenDAO row must be gone, not merely hidden.
        assertEquals(0, BaseApplication.getInstance().getDaoSession().getUserDataDao().queryBuilder()
                .where(UserDataDao.Properties.UserId.eq(user.getUserId())).list().size());
    }

    @Test
    public void rowsOpenAgreementPrivacyAndProfile() {
        QSettingActivity setting = openSetting();
        Intent agreement = click(setting, R.id.tv_agreement);
        assertEquals(QAgreementActivity.class.getName(), agreement.getComponent().getClassName());
        // The agreement and privacy rows open the same screen and differ only in the "type" extra:
        // 2 for the agreement, 1 for privacy.
        assertEquals(2, agreement.getIntExtra("type", -1));
        assertEquals(1, click(setting, R.id.tv_privacy).getIntExtra("type", -1));
        assertEquals(QEditInfoActivity.class.getName(), click(setting, R.id.tv_editinfo).getComponent().getClassName());
    }

    @Test
    public void feedbackRefusesEmptyFieldsThenReachesServerInPlace() throws Exception {
        StubServer server = TestSupport.server();
        Intent intent = click(openSetting(), R.id.tv_feedback);
        final QFeedbackActivity feedback = Robolectric.buildActivity(QFeedbackActivity.class, intent).setup().get();
        click(feedback, R.id.tv_commit);
        assertEquals("请填写反馈内容", ShadowToast.getTextOfLatestToast());
        // Padded with spaces so the stored content proves it was trimmed before sending.
        feedback.edt_content.setText(" 歌单加载很慢 ");
        click(feedback, R.id.tv_commit);
        // Fields are checked content first, then contact, with one toast per missing field.
        assertEquals("请填写联系方式", ShadowToast.getTextOfLatestToast());
        feedback.edt_contact.setText("13800000001");
        click(feedback, R.id.tv_commit);
        // The request completes off the main thread, so the looper is idled until the screen
        // finishes itself.
        TestSupport.idleUntil(() -> feedback.isFinishing());
        assertEquals("我们已经收到您的反馈", ShadowToast.getTextOfLatestToast());
        // The newest entry is the one this submission sent.
        StubServer.Feedback stored = server.feedback().get(server.feedback().size() - 1);
        assertEquals("歌单加载很慢", stored.content);
        assertEquals("13800000001", stored.contact);
    }

    @Test
    public void cancellationShowsAFailureThenRemovesTheUserAndReturnsToLogin() throws Exception {
        UserVo user = TestSupport.signIn("cancel-token");
        final QSettingActivity setting = openSetting();

        // With no server answering, the toast must carry the error's message, which names the
        // unreachable host. The session is kept and the screen stays open.
        AppConstants.baseUrl = "http://127.0.0.1:1/"; // nothing answers: the error's message is shown
        confirmCancellation(setting);
        TestSupport.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("127.0.0.1:1"));
        assertNotNull(SessionManager.getLoginInfo());
        assertFalse(setting.isFinishing());

        // The stub server is started before the second confirmation. This attempt must reach it,
        // remove the account there and sign out.
        StubServer server = TestSupport.server();
        confirmCancellation(setting);
        TestSupport.idleUntil(() -> setting.isFinishing());
        assertFalse(server.hasUser(user.getUserId()));
        assertSignedOutToLogin(setting, user);
    }

    @Test
    public void signOutClearsSessionAndRowButKeepsTheAccount() throws Exception {
        UserVo user = TestSupport.signIn("signout-token");
        QSettingActivity setting = openSetting();
        View logout = setting.findViewById(R.id.tv_logout);
        // Sign-out needs no dialog and no server call: one click and an idle are enough.
        logout.performClick();
        shadowOf(getMainLooper()).idle();
        assertSignedOutToLogin(setting, user);
        // Unlike cancellation, signing out leaves the account on the server.
        assertTrue(TestSupport.server().hasUser(user.getUserId()));
    }
}
