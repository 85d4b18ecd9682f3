/*
 * Starts each VIP call with the network work on RxJava's io scheduler and delivers the result to
 * the callback on Android's main thread. Callbacks can therefore touch views directly.
 */
package com.miriria.module_vip.network;

import com.miriria.base_self_innovate.base_network.NetWorkCallBack;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NetWorkRequest {

    public static void getVipItem(NetWorkCallBack callBack) {
        NetWork.getApi().getVipItem()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callBack);
    }

    public static void inputPhone(long vipId, String mobile, NetWorkCallBack callBack) {
        NetWork.getApi().inputPhone(vipId, mobile)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callBack);
    }
}
