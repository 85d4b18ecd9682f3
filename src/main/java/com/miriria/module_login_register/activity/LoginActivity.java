/*
 * Sign-in screen that skips itself when SessionManager already holds a user. Otherwise it binds
 * its views, creates three presenters with itself as the view, and shows the agreement dialog
 * until it has been accepted once. Each sign-in route ends in showLoginSuccess, which stores the
 * login and asks for the user's detail. getUserInfoSuccess then writes the local user row, opens
 * the guide route and finishes. The SMS route passes through code validation first, and only a
 * validation answer of 1000 moves on to loginWithMessage.
 */
package com.miriria.module_login_register.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import core.app.base.util.SessionManager;

import login.presenter.LoginPresenter;
import login.presenter.LoginView;
import verifycode.presenter.VerifyCodePresenter;
import verifycode.presenter.VerifyCodeView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.greendao.gen.UserDataDao;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.base_.BaseApplication;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.model.LoginResponse;
import com.miriria.base_self_innovate.model.data.UserData;
import com.miriria.base_self_innovate.model.vo.UserDetailResponse;
import com.miriria.base_self_innovate.model.vo.UserVo;
import com.miriria.module_login_register.R;
import com.miriria.module_login_register.R2;
import com.miriria.module_login_register.view.TextDialog;
import com.selrono.quatro.mvp.getUserInfo.GetUserInfoPresenter;
import com.selrono.quatro.mvp.getUserInfo.GetUserInfoView;

import java.util.List;

import stubs.signin.SignInStandIn;

/**
 * The launcher: SMS code, WeChat or QQ sign-in; a signed-in user goes straight to the main screen.
 */
public class LoginActivity extends BaseActivity implements LoginView, VerifyCodeView, GetUserInfoView {
    /**
     * SharedPreferences file and key that remember the agreement; both are read in onCreate and
     * written by the dialog's agree button.
     */
    public static final String PREFS_NAME = "login";
    public static final String KEY_AGREED = "agreed";

    @BindView(R2.id.mobileEt)
    public EditText mobileEt;
    @BindView(R2.id.codeEt)
    public EditText codeEt;
    @BindView(R2.id.maleRb)
    public RadioButton maleRb;
    public LoginPresenter loginPresenter;
    public VerifyCodePresenter verifyCodePresenter;
    public GetUserInfoPresenter getUserInfoPresenter;
    public AlertDialog agreementDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The early return skips setContentView and binding, so the views and presenters stay null
        // for this short-lived instance.
        if (SessionManager.getInstance().getUserVo() != null) {
            ARouter.getInstance().build("/app/main").navigation(this);
            finish();
            return;
        }
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        loginPresenter = new LoginPresenter(this);
        verifyCodePresenter = new VerifyCodePresenter(this);
        getUserInfoPresenter = new GetUserInfoPresenter(this);
        // A missing key reads as false, so a fresh install shows the dialog.
        if (!getSharedPreferences(PREFS_NAME, MODE_PRIVATE).getBoolean(KEY_AGREED, false)) {
            showAgreement();
        }
    }

    // First start: the notice stays until agreed, and agreeing is remembered.
    public final void showAgreement() {
        TextDialog textDialog = new TextDialog(this);
        textDialog.setTitle("用户协议和隐私政策");
        textDialog.setContentStr("欢迎使用本应用。请你在使用前阅读《用户协议》和《隐私政策》，"
                + "了解我们如何收集和使用你的信息。点击“同意”即表示你已阅读并同意上述条款。");
        // setCancelable(false) blocks the back key and outside taps, leaving agreeTv's listener as
        // the only way to close the dialog.
        agreementDialog = new AlertDialog.Builder(this).setView(textDialog).setCancelable(false).create();
        textDialog.agreeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // apply() updates the stored flag in memory at once and writes it to disk in the
                // background.
                getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit().putBoolean(KEY_AGREED, true).apply();
                agreementDialog.dismiss();
            }
        });
        agreementDialog.show();
    }

    /** 1 male, 2 female. */
    public int sex() {
        // Any state other than maleRb checked gives 2, so every sign-in route sends either 1 or 2.
        return maleRb.isChecked() ? 1 : 2;
    }

    @OnClick({R2.id.getCodeTv, R2.id.loginTv, R2.id.wechatTv, R2.id.qqTv, R2.id.protocolTv, R2.id.privacyTv, R2.id.onekeyTv})
    public void onViewClicked(View view) {
        // Read and trimmed on every click. Only the code-send path rejects an empty value; loginTv
        // passes whatever is typed to validateCode.
        String mobile = mobileEt.getText().toString().trim();
        switch (view.getId()) {
            case R2.id.getCodeTv:
                if (mobile.isEmpty()) {
                    showToast("请输入手机号");
                    return;
                }
                verifyCodePresenter.sendCode(mobile);
                break;
            case R2.id.loginTv:
                verifyCodePresenter.validateCode(mobile, codeEt.getText().toString().trim());
                break;
            case R2.id.wechatTv:
                loginPresenter.loginWithWechat(SignInStandIn.token("wechat"), sex());
                break;
            case R2.id.qqTv:
                loginPresenter.loginWithQq(SignInStandIn.token("qq"), sex());
                break;
            case R2.id.protocolTv:
                // TextActivity gets type 0 for the user agreement and, in the next case, 1 for
                // privacy.
                startActivity(new Intent(this, TextActivity.class).putExtra("type", 0));
                break;
            case R2.id.privacyTv:
                startActivity(new Intent(this, TextActivity.class).putExtra("type", 1));
                break;
            case R2.id.onekeyTv:
                ARouter.getInstance().build("/app/onekey").navigation(this);
                break;
        }
    }

    @Override
    public void showCodeSent() {
        showToast("验证码已发送");
    }

    @Override
    public void showSendError(String msg) {
        showToast(msg);
    }

    @Override
    public void showValidateSuccess(NetWordResult result) {
        if (result.getCode() == 1000) {
            // The fields are read again here, so edits made after pressing login are what
            // loginWithMessage receives. A code other than 1000 only shows the server's message.
            loginPresenter.loginWithMessage(mobileEt.getText().toString().trim(), codeEt.getText().toString().trim(), sex());
        } else {
            showToast(result.getMessage());
        }
    }

    @Override
    public void showValidateError(String msg) {
        showToast(msg);
    }

    @Override
    public void showLoginSuccess(LoginResponse response) {
        // Every answer arrives here; a refused one carries no data.
        if (response == null || response.getUserVo() == null) {
            showToast("登录失败");
            return;
        }
        // The login is stored before the detail request, so if getUserInfo fails, SessionManager
        // already holds the user while this screen stays open.
        SessionManager.setLoginInfo(response);
        long userId = response.getUserVo().getUserId();
        getUserInfoPresenter.getUserInfo(userId, userId);
    }

    @Override
    public void showLoginError(String msg) {
        showToast(msg);
    }

    // The user's local row: inserted on the first sign-in, its profile fields updated after.
    @Override
    public void getUserInfoSuccess(UserDetailResponse userDetailResponse) {
        UserVo user = userDetailResponse.getUserVo();
        UserDataDao dao = BaseApplication.getInstance().getDaoSession().getUserDataDao();
        List<UserData> rows = dao.queryBuilder().where(UserDataDao.Properties.UserId.eq(user.getUserId())).list();
        // Only the first matching row is used; if several rows share the user id, the others stay
        // unchanged.
        UserData row = rows.isEmpty() ? new UserData() : rows.get(0);
        row.setUserId(user.getUserId());
        row.setNick(user.getNick());
        row.setFace(user.getFace());
        row.setSex(user.getSex().byteValue());
        row.setSign(user.getSign());
        // rows.isEmpty() still shows whether the row came from the query, which decides between
        // insert and update.
        if (rows.isEmpty()) {
            dao.insert(row);
        } else {
            dao.update(row);
        }
        // Only a successful detail fetch leaves this screen.
        ARouter.getInstance().build("/app/guide").navigation(this);
        finish();
    }

    @Override
    public void getUserInfoFailed(String error) {
        // Only a toast; the screen stays open for another attempt.
        showToast(error);
    }
}
