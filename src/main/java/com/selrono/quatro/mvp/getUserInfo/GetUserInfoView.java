/*
 * Receives either the parsed user detail or a failure message from GetUserInfoPresenter's lookup.
 */
package com.selrono.quatro.mvp.getUserInfo;

import core.app.base.mvp.BaseView;

import com.miriria.base_self_innovate.model.vo.UserDetailResponse;

public interface GetUserInfoView extends BaseView {
    void getUserInfoSuccess(UserDetailResponse userDetailResponse) ;

    void getUserInfoFailed(String error) ;
}
