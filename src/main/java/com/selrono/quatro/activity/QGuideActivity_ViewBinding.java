/*
 * Installs a debounced click listener on the start view that calls target.onClick, and unbind
 * removes it.
 */
package com.selrono.quatro.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peanuts.rubbish.R;

public class QGuideActivity_ViewBinding implements Unbinder {
  public QGuideActivity target;

  public View llStartView;

  @UiThread
  public QGuideActivity_ViewBinding(final QGuideActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_start, "method 'onClick'");
    llStartView = view;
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
    // Only the listener needs clearing, since no activity fields are bound, so the target is not
    // copied into a local variable. A repeated unbind still throws.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    llStartView.setOnClickListener(null);
    llStartView = null;
  }
}
