/*
 * Loads the VIP items and gives VipItemView either a VipItemResponse decoded from the result's
 * data or the failure message. The request is bracketed by the view's onBegin and onFinish
 * callbacks.
 */
package vipitem.presenter;

import core.app.base.mvp.BasePresenter;
import core.app.base.util.JsonUtil;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.module_vip.model.VipItemResponse;
import com.miriria.module_vip.network.NetWorkRequest;

public class VipItemPresenter implements BasePresenter {
    public VipItemView view;

    public VipItemPresenter(VipItemView view) {
        this.view = view;
    }

    /**
     * Takes no parameters; each call sends a fresh request and nothing is cached.
     */
    public void loadVipItems() {
        NetWorkRequest.getVipItem(new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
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
                view.showError(exMsg);
            }

            @Override
            public void onSuccess(NetWordResult netWordResult) {
                // The data is decoded as a single VipItemResponse object, not as a list, before it
                // reaches the view.
                view.showVipItems(JsonUtil.fromJson(netWordResult.getData(), VipItemResponse.class));
            }
        }));
    }
}
