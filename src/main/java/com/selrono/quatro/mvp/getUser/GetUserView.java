package com.selrono.quatro.mvp.getUser;

import core.app.base.mvp.BaseView;

import com.miriria.base_self_innovate.model.vo.UserVo;

import java.util.List;

/**
 * Non-empty user lists go to GetUserSuccess; empty results come as GetUserFiled.
 */
public interface GetUserView extends BaseView {
    void GetUserSuccess(List<UserVo> userVoList);

    void GetUserFiled(String error);
}
