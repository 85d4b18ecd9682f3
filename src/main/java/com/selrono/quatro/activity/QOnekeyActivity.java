/*
 * Presents an agreement step. On create it shows an agreement dialog whose agree action ticks the
 * checkbox. The two links open one agreement route with a different type extra, and the next
 * button shows the dialog again while the box is unticked.
 */
package com.selrono.quatro.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.widget.base.dialog.AgreementDialog;

@Route(path = "/app/onekey")
public class QOnekeyActivity extends BaseActivity {

    // the checkbox id is taken from the appcompat R class, the rest from the app's own R
    @BindView(R.id.checkbox)
    public CheckBox checkBox;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.peanuts.rubbish.R.layout.activity_onekey);
        ButterKnife.bind(this);

        // Shown on every creation; cancel does nothing, so the box stays as it was.
        AgreementDialog dialog = new AgreementDialog(this, new AgreementDialog.AgreementListener() {
            @Override
            public void onAgree() {
                checkBox.setChecked(true);
            }

            @Override
            public void cancel() {

            }
        });
        dialog.buildDialog();
        dialog.showDialog();
    }

    @OnClick({com.peanuts.rubbish.R.id.tv_agreement, com.peanuts.rubbish.R.id.tv_privacy, com.peanuts.rubbish.R.id.tv_next})
    public void onClick(View v) {
        switch (v.getId()) {
            case com.peanuts.rubbish.R.id.tv_agreement: //用户协议
                // type 2 is passed for the user agreement link and 1 for the privacy link below,
                // on the same route.
                ARouter.getInstance().build("/app/agreement").withInt("type", 2).navigation(this);
                break;
            case com.peanuts.rubbish.R.id.tv_privacy: //隐私协议
                ARouter.getInstance().build("/app/agreement").withInt("type", 1).navigation(this);
                break;
            case com.peanuts.rubbish.R.id.tv_next: //下一步
                // Unticked, next shows the dialog again and returns; agreeing there ticks the box
                // but does not advance.
                if (!checkBox.isChecked()) {
                    AgreementDialog dialog = new AgreementDialog(this, new AgreementDialog.AgreementListener() {
                        @Override
                        public void onAgree() {
                            checkBox.setChecked(true);
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                    dialog.buildDialog();
                    dialog.showDialog();
                    return;
                }
                // With the box ticked the switch only breaks; no navigation happens in this
                // method.
                break;
        }
    }
}
