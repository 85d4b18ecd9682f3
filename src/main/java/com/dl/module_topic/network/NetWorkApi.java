/*
 * Retrofit service with one GET on topic/list, delivered as an RxJava Observable.
 */
package com.dl.module_topic.network;

import com.miriria.base_self_innovate.base_network.NetWordResult;

import retrofit2.http.GET;
import rx.Observable;

public interface NetWorkApi {

    @GET("topic/list")
    Observable<NetWordResult> topicList();
}
