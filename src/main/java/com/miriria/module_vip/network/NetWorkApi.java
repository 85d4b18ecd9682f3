/*
 * Declares the two VIP endpoints as Retrofit calls that return RxJava Observables. One is a GET
 * for the item list, the other a form-encoded POST of an item id and a phone.
 */
package com.miriria.module_vip.network;

import com.miriria.base_self_innovate.base_network.NetWordResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import rx.Observable;

public interface NetWorkApi {

    @GET("vip/items")
    Observable<NetWordResult> getVipItem();

    @FormUrlEncoded
    @POST("vip/phone")
    Observable<NetWordResult> inputPhone(@Field("vipId") long vipId, @Field("mobile") String mobile);
}
