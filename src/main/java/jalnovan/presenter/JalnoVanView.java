package jalnovan.presenter;

import core.app.base.mvp.BaseView;

/**
 * Result callbacks for the phone submission; neither carries any data.
 */
public interface JalnoVanView extends BaseView {
    void showPhoneSubmitSuccess();

    void showPhoneSubmitError();
}
