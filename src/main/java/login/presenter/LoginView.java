/*
 * Outcomes shared by all three LoginPresenter routes: a decoded response or the failure text.
 */
package login.presenter;

import core.app.base.mvp.BaseView;

import com.miriria.base_self_innovate.model.LoginResponse;

public interface LoginView extends BaseView {
    void showLoginSuccess(LoginResponse response);
    void showLoginError(String msg);
}
