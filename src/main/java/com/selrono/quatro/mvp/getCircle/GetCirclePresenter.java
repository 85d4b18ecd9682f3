/*
 * Requests one page of circle entries filtered by a type value and passes the parsed
 * CircleListRespone list, or the failure message, to a GetCircleView. The view is set in the
 * constructor and reached only from the callback.
 */
package com.selrono.quatro.mvp.getCircle;

import core.app.base.mvp.BasePresenter;
import core.app.base.util.JsonUtil;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.model.vo.CircleListRespone;
import com.selrono.quatro.network.NetWorkRequest;

public class GetCirclePresenter implements BasePresenter {

    public GetCircleView getCircleView;

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    public GetCirclePresenter(GetCircleView circleView) {
        this.getCircleView = circleView;
    }

    /**
     * 获取动态列表
     */
    public void getCircle(int currentUserId, int pageSize, int type, int page) {
        // The parameters are reordered for the call: this method takes (currentUserId, pageSize,
        // type, page) but the request receives (currentUserId, page, pageSize, type), so callers
        // must follow this method's order, not the request's.
        NetWorkRequest.getCircleList(currentUserId, page, pageSize, type, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onFail(NetWordResult netWordResult, String message) {
                getCircleView.getCircleFailed(message);
            }

            @Override
            public void onSuccess(NetWordResult netWordResult) {
                getCircleView.getCircleSuccess(JsonUtil.parseList(netWordResult.getData(), CircleListRespone.class));
            }
        }));
    }
}
