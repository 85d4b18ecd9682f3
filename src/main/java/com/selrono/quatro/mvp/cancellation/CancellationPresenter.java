/*
 * Sends a cancellation request through NetWorkRequest and reports the outcome to a
 * CancellationViews: onCancellation on success, showError with the callback's message on failure.
 * The view is fixed at construction and read only inside the callback, so it must still be usable
 * when the response arrives.
 */
package com.selrono.quatro.mvp.cancellation;

import core.app.base.mvp.BasePresenter;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.selrono.quatro.network.NetWorkRequest;

public class CancellationPresenter implements BasePresenter {

    public CancellationViews cancellationViews;

    public CancellationPresenter(CancellationViews cancellationViews) {
        this.cancellationViews = cancellationViews;
    }

    public void cancellation(){
        // The begin and end hooks are left empty, so no progress state reaches the view for this
        // request.
        NetWorkRequest.cancellation(new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onFail(NetWordResult netWordResult, String message) {
                cancellationViews.showError(message);
            }

            @Override
            public void onSuccess(NetWordResult netWordResult) {
                cancellationViews.onCancellation();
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
