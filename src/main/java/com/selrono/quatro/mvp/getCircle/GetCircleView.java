/*
 * Receives the parsed page of circle entries or the failure message from GetCirclePresenter.
 */
package com.selrono.quatro.mvp.getCircle;

import core.app.base.mvp.BaseView;

import com.miriria.base_self_innovate.model.vo.CircleListRespone;

import java.util.List;

public interface GetCircleView extends BaseView {
    void getCircleSuccess(List<CircleListRespone> list);

    void getCircleFailed(String error);
}
