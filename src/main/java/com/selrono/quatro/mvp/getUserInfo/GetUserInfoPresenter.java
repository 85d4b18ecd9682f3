/*
 * Loads the detail record for a user id together with the current user's id and reports it to a
 * GetUserInfoView. A successful transport result is further checked by its code: only 1000 leads
 * to a parsed UserDetailResponse, anything else to the server's message.
 */
package com.selrono.quatro.mvp.getUserInfo;

import core.app.base.mvp.BasePresenter;
import core.app.base.util.JsonUtil;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.model.vo.UserDetailResponse;
import com.selrono.quatro.network.NetWorkRequest;

public class GetUserInfoPresenter implements BasePresenter {
    public GetUserInfoView getUserInfoView;

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    public GetUserInfoPresenter(GetUserInfoView getUserInfoView) {
        this.getUserInfoView = getUserInfoView;
    }


    /**
     * 获取用户详细信息
     */
    public void getUserInfo(Long currentId, Long userId) {
        // Unlike FreezePresenter, the begin and end hooks are empty, so no progress state reaches
        // the view.
        NetWorkRequest.getUserInfo(currentId, userId, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onFail(NetWordResult netWordResult, String message) {
                getUserInfoView.getUserInfoFailed(message);
            }

            @Override
            public void onSuccess(NetWordResult netWordResult) {
                if (netWordResult.getCode() == 1000) {
                    getUserInfoView.getUserInfoSuccess(JsonUtil.fromJson(netWordResult.getData(), UserDetailResponse.class));
                } else {
                    // Any code other than 1000, including 0, takes this path and the data is left
                    // unparsed.
                    getUserInfoView.getUserInfoFailed(netWordResult.getMessage());
                }
            }
        }));
    }
}
