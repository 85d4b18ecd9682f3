/*
 * Sets QMainActivity's ll_tabs from the layout and forwards tv_mine clicks to its onClick through
 * a debouncing listener. unbind nulls the field and detaches that listener, and throws if called
 * twice.
 */
package com.selrono.quatro.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peanuts.rubbish.R;

/**
 * Binds QMainActivity's tab bar and sends the mine button's click to its onClick.
 */
public class QMainActivity_ViewBinding implements Unbinder {
  public QMainActivity target;

  public View tvMineView;

  @UiThread
  public QMainActivity_ViewBinding(final QMainActivity target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if ll_tabs is missing or is not a LinearLayout.
    target.ll_tabs = Utils.findRequiredViewAsType(source, R.id.ll_tabs, "field 'll_tabs'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_mine, "method 'onClick'");
    tvMineView = view;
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
    QMainActivity target = this.target;
    // target doubles as the bound flag, and it is null after the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_tabs = null;

    tvMineView.setOnClickListener(null);
    tvMineView = null;
  }
}
