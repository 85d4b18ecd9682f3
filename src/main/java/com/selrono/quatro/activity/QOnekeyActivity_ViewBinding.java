/*
 * Connects a QOnekeyActivity instance to its layout. The constructor stores the activity and fills
 * its checkBox field. It then gives the next, agreement and privacy views debounced click
 * listeners, and each of them calls the activity's onClick(View). unbind() undoes all of this,
 * once.
 */
package com.selrono.quatro.activity;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class QOnekeyActivity_ViewBinding implements Unbinder {
  public QOnekeyActivity target;

  public View nextView;

  public View agreementView;

  public View privacyView;

  @UiThread
  public QOnekeyActivity_ViewBinding(final QOnekeyActivity target, View source) {
    this.target = target;

    View view;
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
    view = Utils.findRequiredView(source, com.peanuts.rubbish.R.id.tv_next, "method 'onClick'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.peanuts.rubbish.R.id.tv_agreement, "method 'onClick'");
    agreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.peanuts.rubbish.R.id.tv_privacy, "method 'onClick'");
    privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QOnekeyActivity target = this.target;
    // target is nulled before the views are released, so a second unbind() call reaches this check
    // and throws instead of touching views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;

    // Removing each listener ends the anonymous listener's hold on the activity, which it captured
    // through the final target parameter.
    nextView.setOnClickListener(null);
    nextView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
  }
}
