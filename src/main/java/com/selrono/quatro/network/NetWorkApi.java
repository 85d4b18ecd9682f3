/*
 * Declares the server endpoints as Retrofit methods relative to the base URL that NetWork uses.
 * Each returns an rx Observable of NetWordResult. GET methods send their arguments as query
 * parameters, and POST methods send them as form fields.
 */
package com.selrono.quatro.network;

import com.miriria.base_self_innovate.base_network.NetWordResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

public interface NetWorkApi {

    @GET("user/list")
    Observable<NetWordResult> getUserList(@Query("currentUserId") long currentUserId, @Query("page") int page,
                                          @Query("pageSize") int pageSize, @Query("offset") int offset);

    /**
     * Both ids are boxed Longs and may be null; Retrofit then leaves that query parameter out.
     */
    @GET("user/detail")
    Observable<NetWordResult> getUserInfo(@Query("currentId") Long currentId, @Query("userId") Long userId);

    @FormUrlEncoded
    @POST("user/cancel")
    Observable<NetWordResult> cancellation(@Field("userId") long userId);

    @FormUrlEncoded
    @POST("feedback")
    Observable<NetWordResult> feedback(@Field("content") String content, @Field("contact") String contact);

    @GET("circle/list")
    Observable<NetWordResult> getCircleList(@Query("currentUserId") long currentUserId, @Query("page") int page,
                                            @Query("pageSize") int pageSize, @Query("type") int type);

    /**
     * The comments come back wrapped in the same NetWordResult type as every other call here.
     */
    @GET("circle/comments")
    Observable<NetWordResult> getCircleCommentList(@Query("circleId") Long circleId);
}
