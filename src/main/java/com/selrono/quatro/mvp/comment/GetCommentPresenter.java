/*
 * Fetches the comment list of one circle and hands it to a GetCommentView, either as a parsed list
 * of CommentEntity or as a failure message. The view is supplied to the constructor and used only
 * from the network callback.
 */
package com.selrono.quatro.mvp.comment;

import core.app.base.mvp.BasePresenter;
import core.app.base.util.JsonUtil;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.selrono.quatro.entity.CommentEntity;
import com.selrono.quatro.network.NetWorkRequest;

public class GetCommentPresenter implements BasePresenter {

    public GetCommentView getCommentView;

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    public GetCommentPresenter(GetCommentView getCommentView) {
        this.getCommentView = getCommentView;
    }

    /**
     * The circle id is passed through unchanged; nothing here checks it for null before the
     * request is made.
     */
    public void getComment(Long circleId){
        NetWorkRequest.getCircleCommentList(circleId, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onFail(NetWordResult netWordResult, String message) {
                getCommentView.getCommentFailed(message);
            }

            @Override
            public void onSuccess(NetWordResult netWordResult) {
                // Whatever list the parse yields, empty or not, goes to getCommentSuccess;
                // GetUserPresenter instead routes an empty list to failure.
                getCommentView.getCommentSuccess(JsonUtil.parseList(netWordResult.getData(), CommentEntity.class));
            }
        }));
    }
}
