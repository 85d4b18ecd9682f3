/*
 * Callback contract for the cancellation request; failures arrive through the inherited showError.
 */
package com.selrono.quatro.mvp.cancellation;

import core.app.base.mvp.BaseView;

public interface CancellationViews extends BaseView {
    void onCancellation();
}
