/*
 * Looks up VipActivity's three views by id and stores them in its fields, and routes clicks on the
 * back and submit views to its onClick. The constructor keeps the target and the two clicked
 * views, so unbind can clear the fields and remove the listeners later. A second unbind throws.
 */
package com.miriria.module_vip.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peanuts.rubbish.R;

/**
 * Wires VipActivity's views and its two click handlers. unbind releases them.
 */
public class VipActivity_ViewBinding implements Unbinder {
  public VipActivity target;

  public View imgBackView;

  public View tvSubmitView;

  @UiThread
  public VipActivity_ViewBinding(final VipActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and its
    // message names the field.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_items = Utils.findRequiredViewAsType(source, R.id.ll_items, "field 'll_items'", LinearLayout.class);
    target.edt_phone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edt_phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    imgBackView = view;
    // Clicks reach onClick through doClick of ButterKnife's DebouncingOnClickListener, which
    // filters rapid repeats.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VipActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind fail at the check above.
    this.target = null;

    target.tv_title = null;
    target.ll_items = null;
    target.edt_phone = null;

    // Removing the listeners drops their references to the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
