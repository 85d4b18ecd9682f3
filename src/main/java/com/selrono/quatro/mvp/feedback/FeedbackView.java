/*
 * Success callback for feedback submission; errors use the inherited showError.
 */
package com.selrono.quatro.mvp.feedback;

import core.app.base.mvp.BaseView;

public interface FeedbackView extends BaseView {
    void onFeedBack();
}
