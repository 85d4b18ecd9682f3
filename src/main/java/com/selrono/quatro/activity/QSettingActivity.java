/*
 * Settings screen whose rows route elsewhere through ARouter, cancel the account after
 * confirmation, or sign out. One onClick switches on the clicked id. The cancellation row shows a
 * confirmation dialog, and only its positive button calls the CancellationPresenter. The presenter
 * reports back through onCancellation or showError.
 */
package com.selrono.quatro.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.peanuts.rubbish.R;
import com.selrono.quatro.mvp.cancellation.CancellationPresenter;
import com.selrono.quatro.mvp.cancellation.CancellationViews;

import core.app.base.util.SessionManager;


/**
 * 设置
 */
@Route(path = "/app/setting")
public class QSettingActivity extends BaseActivity implements CancellationViews {

    @BindView(R.id.tv_title)
    public TextView tv_title;
    /**
     * Created in onCreate, before any click can reach onClick.
     */
    public CancellationPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        presenter = new CancellationPresenter(this);
        tv_title.setText("设置");
    }

    @OnClick({R.id.img_back, R.id.tv_feedback, R.id.tv_agreement, R.id.tv_privacy, R.id.tv_editinfo, R.id.tv_cancellation,
            R.id.tv_logout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_feedback: //意见反馈
                ARouter.getInstance().build("/app/feedback").navigation(this);
                break;
            case R.id.tv_agreement: //用户协议
                // Agreement and privacy share one route and differ only by the type extra: 2 for
                // the agreement, 1 for privacy.
                ARouter.getInstance().build("/app/agreement").withInt("type", 2).navigation(this);
                break;
            case R.id.tv_privacy: //隐私政策
                ARouter.getInstance().build("/app/agreement").withInt("type", 1).navigation(this);
                break;
            case R.id.tv_editinfo: //完善资料
                ARouter.getInstance().build("/app/editinfo").navigation(this);
                break;
            case R.id.tv_cancellation: //注销账号
                // The request is sent only from the positive button. The negative button has a
                // null listener, so it just closes the dialog.
                new AlertDialog.Builder(this)
                        .setTitle("注销账号")
                        .setMessage("注销后账号信息将被清除，确定注销吗？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface d, int which) {
                                presenter.cancellation();
                            }
                        })
                        .setNegativeButton("取消", null)
                        .show();
                break;
            case R.id.tv_logout: //退出登录
                // Signs out directly, with no confirmation.
                signOut();
                break;
        }
    }

    @Override
    public void onCancellation() {
        // A successful cancellation ends in the same signOut that the logout row uses.
        signOut();
    }

    @Override
    public void showError(String errorMsg) {
        showToast(errorMsg);
    }

}
