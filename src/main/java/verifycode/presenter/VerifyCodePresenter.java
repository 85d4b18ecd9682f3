/*
 * Drives the two steps of SMS verification: sendCode asks the server to send a code to a mobile
 * number, and validateCode checks a mobile number with a code. Each step brackets its request with
 * onBegin and onFinish and reports through its own success and error callbacks, so the view can
 * tell a send failure from a validation failure. The presenter keeps no state between the two
 * calls and does not require sendCode to come first.
 */
package verifycode.presenter;

import core.app.base.mvp.BasePresenter;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.module_login_register.network.NetWorkRequest;

public class VerifyCodePresenter implements BasePresenter {
    public VerifyCodeView view;

    public VerifyCodePresenter(VerifyCodeView view) {
        this.view = view;
    }

    /**
     * 发送验证码
     *
     * @param mobile
     */
    public void sendCode(String mobile) {
        // Success carries no data to the view; only the fact that the code was sent.
        NetWorkRequest.codeGet(mobile,new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                view.onBegin();
            }

            @Override
            public void onEnd() {
                view.onFinish();
            }

            @Override
            public void onFail(NetWordResult netWordResult, String exMsg) {
                view.showSendError(exMsg);
            }

            @Override
            public void onSuccess(NetWordResult netWordResult) {
                view.showCodeSent();
            }
        }));
    }

    /**
     * 验证验证码
     *
     * @param mobile
     * @param code
     */

    public void validateCode(String mobile, String code) {
        // The code is not checked locally; mobile has to be passed again because nothing from
        // sendCode is kept.
        NetWorkRequest.codeValid(mobile,code,new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                view.onBegin();
            }

            @Override
            public void onEnd() {
                view.onFinish();
            }

            @Override
            public void onFail(NetWordResult netWordResult, String exMsg) {
                view.showValidateError(exMsg);
            }

            @Override
            public void onSuccess(NetWordResult netWordResult) {
                // The raw NetWordResult is handed over undecoded, so reading its data is left to
                // the view.
                view.showValidateSuccess(netWordResult);
            }
        }));
    }
}
