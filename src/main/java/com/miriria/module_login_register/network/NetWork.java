/*
 * Builds and caches the Retrofit service used for network calls. getApi returns the static
 * NetWorkApi, creating it from AppConstants.baseUrl when none is cached or AppConstants.refreshApi
 * is set. destroyRetrofit drops the cache so the next getApi builds anew. Each client built by
 * getRetrofit uses 10-second timeouts, Gson conversion, RxJava call adaptation and LogInterceptor,
 * which logs traffic and rewrites each response body through NetWorkStringUtil before Gson reads
 * it.
 */
package com.miriria.module_login_register.network;

import app.core.base.config.AppConstants;
import core.app.base.util.LogUtil;
import com.google.gson.Gson;

import com.miriria.base_self_innovate.base_network.NetWorkStringUtil;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetWork {

    public static NetWorkApi tngouApi;

    // 超时间
    public static final int DEFAULT_TIMEOUT = 10;


    public static final Converter.Factory gsonConverterFactory
            = GsonConverterFactory.create(new Gson());

    public static final CallAdapter.Factory rxJavaCallAdapterFactory
            = RxJavaCallAdapterFactory.create();

    //主动释放
    public static void destroyRetrofit() {
        if (tngouApi != null) {
            tngouApi = null;
        }
    }

    public static NetWorkApi getApi() {
        // While refreshApi stays true, every call builds a fresh Retrofit and client rather than
        // reusing the cached one.
        if (tngouApi == null || AppConstants.refreshApi) {
            tngouApi = getRetrofit(AppConstants.baseUrl).create(NetWorkApi.class);
        }
        return tngouApi;
    }

    public static Retrofit getRetrofit(String baseUrl) {
        Retrofit.Builder builder = new Retrofit.Builder();
        OkHttpClient.Builder httpclient = new OkHttpClient.Builder();
        // 设置超时
        httpclient.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        httpclient.writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        httpclient.readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        // Added with addInterceptor, it sees each response before the Gson converter does.
        httpclient.addInterceptor(new LogInterceptor());
        return builder
                .client(httpclient.build())
                .baseUrl(baseUrl)
                .addConverterFactory(gsonConverterFactory)
                .addCallAdapterFactory(rxJavaCallAdapterFactory)
                .build();
    }


    public static class LogInterceptor implements Interceptor {

        private LogInterceptor() {
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            LogUtil.log("request:" + chain.request().toString());
            Response response = chain.proceed(chain.request());
            MediaType mediaType = response.body().contentType();
            // string() loads the whole body into memory, so every response is held in full here.
            String content = response.body().string();
            content = NetWorkStringUtil.responseString(content);
            LogUtil.print("response:" + content);
            // 原响应体已被读取，用处理后的内容重建
            if (response.body() != null) {
                Response.Builder newBuilder = response.newBuilder();
                // Keeps the original media type so the converter decodes the processed text the
                // same way.
                newBuilder.body(ResponseBody.create(mediaType, content));
                response = newBuilder.build();
            }
            return response;
        }
    }
}
