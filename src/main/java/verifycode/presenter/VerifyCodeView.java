package verifycode.presenter;

import core.app.base.mvp.BaseView;

import com.miriria.base_self_innovate.base_network.NetWordResult;

/**
 * Separate success and error callbacks for sending and for validating, so failures of each step
 * reach distinct handlers.
 */
public interface VerifyCodeView extends BaseView {
    void showCodeSent();
    void showSendError(String msg);
    void showValidateSuccess(NetWordResult result);
    void showValidateError(String msg);
}
