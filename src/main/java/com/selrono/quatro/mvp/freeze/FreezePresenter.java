/*
 * Loads one user's details for a freeze screen and reports them to a FreezeView. Progress is
 * mirrored twice: start and stop call the view's onBegin and onFinish directly, and the request
 * callback forwards its own begin and end events to the same methods. Every outcome is logged as
 * JSON before the view is told.
 */
package com.selrono.quatro.mvp.freeze;

import core.app.base.mvp.BasePresenter;
import core.app.base.util.JsonUtil;
import core.app.base.util.LogUtil;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.model.vo.UserDetailResponse;
import com.selrono.quatro.network.NetWorkRequest;

public class FreezePresenter implements BasePresenter {
    public FreezeView freezeView;

    public FreezePresenter(FreezeView view) {
        freezeView = view;
    }

    @Override
    public void start() {
        freezeView.onBegin();
    }

    @Override
    public void stop() {
        freezeView.onFinish();
    }



    public void getUser(long currentId, long userId) {

        NetWorkRequest.getUserInfo(currentId, userId, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                freezeView.onBegin();
            }

            @Override
            public void onEnd() {
                freezeView.onFinish();
            }

            @Override
            public void onFail(NetWordResult netWordResult, String message) {
                LogUtil.log("getUser  fail:" + JsonUtil.toJson(netWordResult));
                freezeView.getUserFreezeFailed(message);
            }

            @Override
            public void onSuccess(NetWordResult netWordResult) {
                // Code 0 and code 1000 both pass here, while GetUserInfoPresenter accepts only
                // 1000, so a response with code 0 succeeds here but fails there. Other codes send
                // the server's message to getUserFreezeFailed without parsing the data.
                if (netWordResult.getCode() == 0 || netWordResult.getCode() == 1000) {
                    LogUtil.log("getUser  success:" + JsonUtil.toJson(netWordResult));
                    freezeView.getUserFreezeSucc(JsonUtil.fromJson(netWordResult.getData(), UserDetailResponse.class));
                } else {
                    LogUtil.log("getUser  fail:" + JsonUtil.toJson(netWordResult));
                    freezeView.getUserFreezeFailed(netWordResult.getMessage());
                }
            }
        }));

    }

}
