/*
 * Callbacks for delivering the VIP item response or an error to a view.
 */
package vipitem.presenter;

import core.app.base.mvp.BaseView;

import com.miriria.module_vip.model.VipItemResponse;

public interface VipItemView extends BaseView {
    void showVipItems(VipItemResponse response);

    void showError(String msg);
}
