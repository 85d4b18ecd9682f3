/*
 * One static method per NetWorkApi call, each doing the same three steps: build the Observable
 * from NetWork.getApi(), run the request on the io scheduler, and deliver the result to the given
 * NetWorkCallBack on the Android main thread. Subscribing is what starts the request, so each call
 * here sends one request.
 */
package com.miriria.module_login_register.network;

import com.miriria.base_self_innovate.base_network.NetWorkCallBack;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NetWorkRequest {

    public static void codeGet(String mobile, NetWorkCallBack callBack) {
        // observeOn(mainThread) lets the BaseCallBack methods touch views, though onBegin runs on
        // the thread that calls subscribe. Pass a new NetWorkCallBack for each request, since a
        // Subscriber is unsubscribed once its stream ends.
        NetWork.getApi().codeGet(mobile)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callBack);
    }

    public static void codeValid(String mobile, String code, NetWorkCallBack callBack) {
        NetWork.getApi().codeValid(mobile, code)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callBack);
    }

    public static void userRegWechat(String accessToken, int sex, NetWorkCallBack callBack) {
        NetWork.getApi().userRegWechat(accessToken, sex)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callBack);
    }

    public static void userRegQQ(String accessToken, int sex, NetWorkCallBack callBack) {
        NetWork.getApi().userRegQQ(accessToken, sex)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callBack);
    }

    public static void userRegMsg(String mobile, String code, int sex, NetWorkCallBack callBack) {
        NetWork.getApi().userRegMsg(mobile, code, sex)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callBack);
    }

    public static void getArticleData(NetWorkCallBack callBack) {
        NetWork.getApi().getArticleData()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callBack);
    }
}
