/*
 * Collects feedback text and a contact and submits them through FeedbackPresenter, which reports
 * success back through the FeedbackView callbacks. onCreate creates the presenter before any click
 * can reach it. The commit click validates both fields and calls presenter.feedBack, and
 * onFeedBack then thanks the user and closes the screen.
 */
package com.selrono.quatro.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.selrono.quatro.mvp.feedback.FeedbackPresenter;
import com.selrono.quatro.mvp.feedback.FeedbackView;
import com.selrono.quatro.utils.Q_StringUtil;
import com.peanuts.rubbish.R;

/**
 * 意见反馈
 */
@Route(path = "/app/feedback")
public class QFeedbackActivity extends BaseActivity implements FeedbackView {

    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.edt_content)
    public EditText edt_content;
    @BindView(R.id.edt_contact)
    public EditText edt_contact;
    public FeedbackPresenter presenter;

    public final void initView() {
        tv_title.setText("意见反馈");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ButterKnife.bind(this);
        presenter = new FeedbackPresenter(this);
        initView();
    }

    @Override
    public void showError(String error) {
    }

    @OnClick({R.id.img_back, R.id.tv_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back: {
                finish();
            }
            break;
            case R.id.tv_commit: {
                // Content is checked before contact, so with both empty only the content prompt
                // appears. Either failure returns without calling the presenter.
                if (Q_StringUtil.isBlank(edt_content.getText().toString().trim())) {
                    showToast("请填写反馈内容");
                    return;
                }
                if (Q_StringUtil.isBlank(edt_contact.getText().toString().trim())) {
                    showToast("请填写联系方式");
                    return;
                }
                // Both values are trimmed again here, so surrounding whitespace never reaches the
                // presenter.
                presenter.feedBack(edt_content.getText().toString().trim(),edt_contact.getText().toString().trim());
            }
            break;
        }
    }

    @Override
    public void onFeedBack() {
        showToast( "我们已经收到您的反馈");
        finish();
    }
}
