/*
 * Shared helpers that the app's activities inherit: toast display, runtime permission checks,
 * showing the soft keyboard, window and status-bar setup, and sign-out. The helpers hold no state
 * of their own. signOut reaches the database through BaseApplication's single DaoSession and the
 * login through SessionManager, then ends this screen after starting LoginActivity in a fresh
 * task.
 */
package com.miriria.base_self_innovate.base_;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.greendao.gen.UserDataDao;
import com.miriria.module_login_register.activity.LoginActivity;

import core.app.base.util.SessionManager;

/**
 * Base of the app's screens: toasts, permission checks, the soft keyboard and the status bar.
 */
public class BaseActivity extends AppCompatActivity {

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Signs out: the session and the user's stored row go, then login opens with the back stack cleared.
     */
    public final void signOut() {
        // The user id to match is read from SessionManager, so the rows must be deleted while the
        // login is still set, before setLoginInfo(null) below.
        UserDataDao userDataDao = BaseApplication.getInstance().getDaoSession().getUserDataDao();
        userDataDao.deleteInTx(userDataDao.queryBuilder()
                .where(UserDataDao.Properties.UserId.eq(SessionManager.getInstance().getUserVo().getUserId())).list());
        SessionManager.setLoginInfo(null);
        // NEW_TASK together with CLEAR_TASK removes every activity of the task before
        // LoginActivity starts, so back cannot return to a signed-in screen; finish() then ends
        // this one as well.
        startActivity(new Intent(this, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    /**
     * Delegates to showToast, so a subclass that overrides showToast changes both.
     */
    public void showMessage(String msg) {
        showToast(msg);
    }

    public boolean hasPermission(String permission) {
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Gives true when every entry is granted; an empty array also gives true, since the loop never
     * runs.
     */
    public boolean isAllGranted(int[] grantResults) {
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public void showKeyboard(EditText editText) {
        // Focus comes first because showSoftInput acts on the focused view; SHOW_IMPLICIT only
        // asks for the keyboard and does not force it.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    // May run before super.onCreate: only window flags.
    public void initWindow() {
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the window paint the bar colour that
        // initStatusBar sets; ADJUST_RESIZE shrinks the layout to sit above the keyboard.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    // White status bar with dark icons (API 23+).
    public void initStatusBar() {
        getWindow().setStatusBarColor(Color.WHITE);
        // setSystemUiVisibility replaces the whole flag set, so any other system UI flags set
        // earlier are cleared here.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
