/*
 * Runs this module's topic request, building the Retrofit service once and reusing it until
 * AppConstants asks for a rebuild.
 */
package com.dl.module_topic.network;

import app.core.base.config.AppConstants;

import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.selrono.quatro.network.NetWork;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * This module has no NetWork of its own: its api is built with the app's Retrofit settings.
 */
public class NetWorkRequest {

    private static NetWorkApi api;

    private static NetWorkApi getApi() {
        // While refreshApi is set, every call rebuilds the service from the current baseUrl, so a
        // changed address takes effect. Otherwise the cached api is reused.
        if (api == null || AppConstants.refreshApi) {
            api = NetWork.getRetrofit(AppConstants.baseUrl).create(NetWorkApi.class);
        }
        return api;
    }

    public static void topicList(NetWorkCallBack callBack) {
        getApi().topicList()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callBack);
    }
}
