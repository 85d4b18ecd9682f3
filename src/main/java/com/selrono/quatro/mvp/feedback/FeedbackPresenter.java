/*
 * Submits a feedback text with a contact string and tells a FeedbackView the result: onFeedBack on
 * success, showError with the message on failure. The view is fixed at construction.
 */
package com.selrono.quatro.mvp.feedback;

import core.app.base.mvp.BasePresenter;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.selrono.quatro.network.NetWorkRequest;

public class FeedbackPresenter implements BasePresenter {

    public FeedbackView feedbackView;

    public FeedbackPresenter(FeedbackView feedbackView) {
        this.feedbackView = feedbackView;
    }

    /**
     * Both strings are forwarded as given; no length or emptiness check happens before the
     * request.
     */
    public void feedBack(String content,String contact){
        NetWorkRequest.feedback(content, contact, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onFail(NetWordResult netWordResult, String message) {
                feedbackView.showError(message);
            }

            @Override
            public void onSuccess(NetWordResult netWordResult) {
                feedbackView.onFeedBack();
            }
        }));
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }
}
