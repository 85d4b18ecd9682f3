/*
 * Requests a page of users for the user held in the session and forwards a non-empty result to a
 * GetUserView as a list of UserVo. Request failures and empty pages both end in getUserFailed, so
 * the view cannot tell them apart by callback alone. Each call creates a fresh Random for the
 * extra request value.
 */
package com.selrono.quatro.mvp.getUser;

import core.app.base.mvp.BasePresenter;
import core.app.base.util.JsonUtil;
import core.app.base.util.SessionManager;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.model.vo.UserVo;
import com.selrono.quatro.network.NetWorkRequest;

import java.util.List;
import java.util.Random;

public class GetUserPresenter implements BasePresenter {

    public GetUserView getUserView;

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    public GetUserPresenter(GetUserView getUserView) {
        this.getUserView = getUserView;
    }

    /**
     * Requests a page of users for the current user, passing a random value in [0, 15).
     */
    public void getUser(int pageSize, int page ) {
        // The user id is read from SessionManager at call time, so a user must already be stored
        // there; a null user object would throw here before any request is sent. The request takes
        // (page, pageSize) while this method's signature is (pageSize, page).
        NetWorkRequest.getUserList(SessionManager.getInstance().getUserVo().getUserId(), page, pageSize,
                new Random().nextInt(15),new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onFail(NetWordResult netWordResult, String message) {
                getUserView.getUserFailed(message);
            }

            @Override
            public void onSuccess(NetWordResult netWordResult) {
                List<UserVo> userVoList = JsonUtil.parseList(netWordResult.getData(), UserVo.class);
                // An empty page is reported through getUserFailed with a fixed message, so it
                // reaches the same callback as a request failure.
                if (userVoList.size() > 0) {
                    getUserView.getUserSuccess(userVoList);
                } else {
                    getUserView.getUserFailed("获取失败");
                }
            }
        }));
    }
}
