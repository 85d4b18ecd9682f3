/*
 * Shows the guide layout. When the start view is tapped, it navigates to the main route and
 * finishes, so back does not return here.
 */
package com.selrono.quatro.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.peanuts.rubbish.R;

@Route(path = "/app/guide")
public class QGuideActivity extends BaseActivity {

    @OnClick({R.id.ll_start})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_start: {
                ARouter.getInstance().build("/app/main").navigation(this);
                finish();
            }
            break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        // No fields are bound; the bind call is still needed because it installs the start click
        // listener.
        ButterKnife.bind(this);
    }
}
