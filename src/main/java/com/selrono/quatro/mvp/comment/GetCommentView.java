/*
 * Receives either the parsed comment list or the failure message from GetCommentPresenter.
 */
package com.selrono.quatro.mvp.comment;

import core.app.base.mvp.BaseView;

import com.selrono.quatro.entity.CommentEntity;

import java.util.List;

public interface GetCommentView extends BaseView {
    void getCommentSuccess(List<CommentEntity> list);
    void getCommentFailed(String error);
}
