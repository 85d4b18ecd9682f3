/*
 * Connects DynamicFragment to its inflated layout. The constructor assigns rlv and routes taps on
 * img_publish to onClick, and unbind undoes both.
 */
package com.selrono.quatro.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrono.quatro.view.Q_LoadMoreRecycleView;
import com.peanuts.rubbish.R;

public class DynamicFragment_ViewBinding implements Unbinder {
  public DynamicFragment target;

  public View viewImgPublish;

  @UiThread
  public DynamicFragment_ViewBinding(final DynamicFragment target, View source) {
    this.target = target;

    View view;
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", Q_LoadMoreRecycleView.class);
    // The binding keeps this view only to attach and later remove its click listener, since the
    // fragment has no field for it.
    view = Utils.findRequiredView(source, R.id.img_publish, "method 'onClick'");
    viewImgPublish = view;
    // DebouncingOnClickListener ignores repeat taps in quick succession before handing the tap to
    // the fragment.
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
    DynamicFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv = null;

    // Detaching the listener means the view no longer reaches the fragment through the anonymous
    // class.
    viewImgPublish.setOnClickListener(null);
    viewImgPublish = null;
  }
}
