/*
 * Shows VIP items fetched by a VipItemPresenter as tappable rows, keeps one row chosen, and sends
 * the typed phone with the chosen item's id through a JalnoVanPresenter. onCreate binds the views
 * and then starts the load. showVipItems rebuilds the rows and chooses the first one. choose
 * records the index that the submit click later reads from items. Both presenters report back
 * through the view callbacks, which only show toasts.
 */
package com.miriria.module_vip.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.module_vip.model.VipItemResponse;
import com.peanuts.rubbish.R;

import java.util.List;

import jalnovan.presenter.JalnoVanPresenter;
import jalnovan.presenter.JalnoVanView;
import vipitem.presenter.VipItemPresenter;
import vipitem.presenter.VipItemView;

/**
 * VIP中心: lists the items, one chosen, and submits a phone for the chosen one. No payment.
 */
@Route(path = "/vip/vip")
public class VipActivity extends BaseActivity implements VipItemView, JalnoVanView {

    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.ll_items)
    public LinearLayout ll_items;
    @BindView(R.id.edt_phone)
    public EditText edt_phone;

    /**
     * Replaced on every showVipItems call, and the submit click indexes it with chosen. It has no
     * initial value, so it is null until the first load arrives.
     */
    public List<VipItemResponse.VipItem> items;
    /**
     * Index shared by items and ll_items' children. It is 0 by default and is reset to 0 on each
     * load.
     */
    public int chosen;
    public VipItemPresenter vipItemPresenter;
    public JalnoVanPresenter jalnoVanPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip);
        // Binding must come before any use of tv_title or ll_items, which stay null until this
        // call.
        ButterKnife.bind(this);
        tv_title.setText("VIP中心");
        vipItemPresenter = new VipItemPresenter(this);
        jalnoVanPresenter = new JalnoVanPresenter(this);
        // Rows appear only when the presenter calls showVipItems back.
        vipItemPresenter.loadVipItems();
    }

    @Override
    public void showVipItems(VipItemResponse response) {
        items = response.getItems();
        // Clearing first keeps row indexes equal to list indexes when the list is reloaded.
        ll_items.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            // The anonymous listener needs a final copy of the index, because i keeps changing
            // after the listener is created.
            final int position = i;
            // Passing attachToRoot false gives the row ll_items' layout params without attaching
            // it here. It is added below.
            TextView row = (TextView) LayoutInflater.from(this).inflate(R.layout.item_vip, ll_items, false);
            // Example: name Gold and price "18.00" give the row text Gold  ¥18.00, with two spaces
            // before the sign.
            row.setText(items.get(i).getName() + "  ¥" + items.get(i).getPrice());
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    choose(position);
                }
            });
            ll_items.addView(row);
        }
        // Choosing runs after all rows are added, since choose walks the current children of
        // ll_items.
        choose(0);
    }

    /** The chosen row is selected and drawn in the accent colour, the others in grey. */
    public final void choose(int position) {
        chosen = position;
        for (int i = 0; i < ll_items.getChildCount(); i++) {
            ll_items.getChildAt(i).setSelected(i == position);
            ll_items.getChildAt(i).setBackgroundResource(i == position ? R.drawable.btn_enable : R.drawable.bg_unfocus);
        }
    }

    @Override
    public void showError(String msg) {
        showToast(msg);
    }

    @Override
    public void showPhoneSubmitSuccess() {
        showToast("提交成功，我们会尽快联系您");
    }

    @Override
    public void showPhoneSubmitError() {
        showToast("提交失败，请稍后重试");
    }

    @OnClick({R.id.img_back, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_submit:
                // Trimming makes a phone of only spaces count as empty.
                String phone = edt_phone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入手机号");
                    return;
                }
                // Only emptiness is checked before sending. The id comes from the row last chosen.
                jalnoVanPresenter.submitPhone(items.get(chosen).getId(), phone);
                break;
        }
    }
}
