/*
 * Shows one of two fixed text screens, the privacy policy or the user agreement, chosen by
 * agreementType. onCreate inflates the layout, lets ARouter inject agreementType from the Intent,
 * binds views with ButterKnife, and only then calls initViews. initViews depends on both of those
 * earlier steps. The back icon closes the screen.
 */
package com.selrono.quatro.activity;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.peanuts.rubbish.R;

/**
 * 用户协议和隐私政策
 */
@Route(path = "/app/agreement")
public class QAgreementActivity extends BaseActivity {

    @BindView(R.id.img_back)
    public ImageView img_back;
    @BindView(R.id.tv_content)
    public TextView tv_content;
    @BindView(R.id.tv_title)
    public TextView tv_title;

    @Autowired
    public int agreementType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);
        // Must run before initViews, because initViews reads agreementType.
        ARouter.getInstance().inject(this);
        // Must come after setContentView, since the bound views are looked up in the inflated
        // layout; otherwise the fields stay null.
        ButterKnife.bind(this);
        initViews();
    }

    public final void initViews() {
        img_back.setImageResource(R.mipmap.icon_back);
        // Lets the TextView scroll long text by itself, without a surrounding ScrollView.
        tv_content.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Only the value 1 selects the privacy policy; any other value, including 0 when no extra
        // was passed, shows the user agreement.
        if (agreementType == 1) {
            tv_title.setText("隐私政策");
            tv_content.setText(R.string.pPolice);
        } else {
            tv_title.setText("用户协议");
            tv_content.setText(R.string.uAgreement);
        }
        tv_title.setTextColor(0xFF333333);
    }

    @OnClick({R.id.img_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                // Closes this screen and returns to the one beneath it.
                finish();
                break;
        }
    }
}
