/*
 * Retrofit description of the login module's endpoints: form-encoded POSTs whose @Field names
 * become the request parameters, plus one GET for the agreement texts. Paths are relative to the
 * Retrofit base URL. Each call yields an RxJava 1 Observable of NetWordResult that does nothing
 * until it is subscribed.
 */
package com.miriria.module_login_register.network;

import com.miriria.base_self_innovate.base_network.NetWordResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import rx.Observable;

public interface NetWorkApi {

    @FormUrlEncoded
    @POST("code/send")
    Observable<NetWordResult> codeGet(@Field("mobile") String mobile);

    @FormUrlEncoded
    @POST("code/valid")
    Observable<NetWordResult> codeValid(@Field("mobile") String mobile, @Field("code") String code);

    @FormUrlEncoded
    @POST("login/wechat")
    Observable<NetWordResult> userRegWechat(@Field("accessToken") String accessToken, @Field("sex") int sex);

    @FormUrlEncoded
    @POST("login/qq")
    Observable<NetWordResult> userRegQQ(@Field("accessToken") String accessToken, @Field("sex") int sex);

    @FormUrlEncoded
    @POST("login/sms")
    Observable<NetWordResult> userRegMsg(@Field("mobile") String mobile, @Field("code") String code, @Field("sex") int sex);

    @GET("article")
    Observable<NetWordResult> getArticleData();
}
