package com.selrono.quatro.mvp.getUser;

import core.app.base.mvp.BaseView;

import com.miriria.base_self_innovate.model.vo.UserVo;

import java.util.List;

/**
 * Non-empty user lists go to getUserSuccess; empty results come as getUserFailed.
 */
public interface GetUserView extends BaseView {
    void getUserSuccess(List<UserVo> userVoList);

    void getUserFailed(String error);
}
