/*
 * Wraps each NetWorkApi call in the same pipeline. The request runs on RxJava's io scheduler, and
 * its result or error reaches the given NetWorkCallBack on the Android main thread, so callbacks
 * may touch views. Each method subscribes at once and returns nothing, so callers get no handle to
 * cancel a call.
 */
package com.selrono.quatro.network;

import core.app.base.util.SessionManager;

import com.miriria.base_self_innovate.base_network.NetWorkCallBack;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NetWorkRequest {

    /**
     * Users other than currentUserId, starting at offset + page * pageSize.
     */
    public static void getUserList(long currentUserId, int page, int pageSize, int offset, NetWorkCallBack callBack) {
        // Example: page 2, pageSize 10 and offset 3 start at 3 + 2 × 10 = 23. getApi is looked up
        // on every call, so a service rebuilt by NetWork is picked up.
        NetWork.getApi().getUserList(currentUserId, page, pageSize, offset)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callBack);
    }

    public static void getUserInfo(Long currentId, Long userId, NetWorkCallBack callBack) {
        NetWork.getApi().getUserInfo(currentId, userId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callBack);
    }

    /**
     * Cancels the signed-in user's account.
     */
    public static void cancellation(NetWorkCallBack callBack) {
        // The user id is read from SessionManager when the call is made, so a signed-in UserVo
        // must exist at that moment.
        NetWork.getApi().cancellation(SessionManager.getInstance().getUserVo().getUserId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callBack);
    }

    public static void feedback(String content, String contact, NetWorkCallBack callBack) {
        NetWork.getApi().feedback(content, contact)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callBack);
    }

    public static void getCircleList(long currentUserId, int page, int pageSize, int type, NetWorkCallBack callBack) {
        NetWork.getApi().getCircleList(currentUserId, page, pageSize, type)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callBack);
    }

    public static void getCircleCommentList(Long circleId, NetWorkCallBack callBack) {
        NetWork.getApi().getCircleCommentList(circleId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callBack);
    }
}
