/*
 * Adapts an RxJava 1 Subscriber to the four-method BaseCallBack: onBegin when the subscription
 * starts, onSuccess for each result, and onEnd once the stream finishes or fails. The code is not
 * checked here; callers compare it to 1000 themselves.
 */
package com.miriria.base_self_innovate.base_network;

import rx.Subscriber;

/**
 * Hands each result to onSuccess whatever its code; a failure to get one goes to onFail(null, message).
 */
public class NetWorkCallBack extends Subscriber<NetWordResult> {

    public interface BaseCallBack {
        void onBegin();

        void onEnd();

        void onFail(NetWordResult netWordResult, String exMsg);

        void onSuccess(NetWordResult netWordResult);
    }

    private final BaseCallBack callBack;

    public NetWorkCallBack(BaseCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onStart() {
        callBack.onBegin();
    }

    @Override
    public void onNext(NetWordResult netWordResult) {
        callBack.onSuccess(netWordResult);
    }

    @Override
    public void onError(Throwable e) {
        // exMsg is e.getMessage(), which is null for an exception without a message. onEnd still
        // follows, so onBegin and onEnd stay paired on both endings.
        callBack.onFail(null, e.getMessage());
        callBack.onEnd();
    }

    @Override
    public void onCompleted() {
        callBack.onEnd();
    }
}
