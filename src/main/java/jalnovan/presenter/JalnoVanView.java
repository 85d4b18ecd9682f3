package jalnovan.presenter;

import base.mvp.BaseView;

/**
 * Neither callback carries data: the view gets success or failure only.
 */
public interface JalnoVanView extends BaseView {
    void showPhoneSubmitSuccess();

    void showPhoneSubmitError();
}
