/*
 * Receives the parsed user detail or a failure message from FreezePresenter's user lookup.
 */
package com.selrono.quatro.mvp.freeze;

import core.app.base.mvp.BaseView;

import com.miriria.base_self_innovate.model.vo.UserDetailResponse;

public interface FreezeView extends BaseView {
    void getUserFreezeSucc(UserDetailResponse user);
    void getUserFreezeFailed(String message);
}
