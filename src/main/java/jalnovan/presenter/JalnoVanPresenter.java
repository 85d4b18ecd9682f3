/*
 * Sends a vip id and a mobile number to the server and reports only success or failure to
 * JalnoVanView. The request is bracketed by the view's onBegin and onFinish callbacks.
 */
package jalnovan.presenter;

import core.app.base.mvp.BasePresenter;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.module_vip.network.NetWorkRequest;

public class JalnoVanPresenter implements BasePresenter {
    public JalnoVanView view;

    public JalnoVanPresenter(JalnoVanView view) {
        this.view = view;
    }

    /**
     * 输入手机号
     *
     * @param vipId
     * @param mobile
     */
    public void submitPhone(long vipId, String mobile) {
        // The presenter does no checks on vipId or mobile; they go to the request unchanged.
        NetWorkRequest.inputPhone(vipId, mobile, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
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
                // exMsg and the result are not forwarded, so the view can only show a generic
                // failure.
                view.showPhoneSubmitError();
            }

            @Override
            public void onSuccess(NetWordResult netWordResult) {
                // No response data is read on success; only the fact of success reaches the view.
                view.showPhoneSubmitSuccess();
            }
        }));
    }
}
