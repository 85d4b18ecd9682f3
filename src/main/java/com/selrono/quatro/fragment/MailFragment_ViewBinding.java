/*
 * Connects MailFragment to its layout. It assigns longClick and click and routes debounced taps on
 * click to onViewClick. unbind reverses this and throws on a second call.
 */
package com.selrono.quatro.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peanuts.rubbish.R;

public class MailFragment_ViewBinding implements Unbinder {
  public MailFragment target;

  public View viewClick;

  @UiThread
  public MailFragment_ViewBinding(final MailFragment target, View source) {
    this.target = target;

    View view;
    // longClick has only a field binding; MailFragment sets its long-press listener itself.
    target.longClick = Utils.findRequiredViewAsType(source, R.id.longClick, "field 'longClick'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.click, "field 'click' and method 'onViewClick'");
    target.click = Utils.castView(view, R.id.click, "field 'click'", ImageView.class);
    viewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MailFragment target = this.target;
    // target is cleared on the first unbind, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.longClick = null;
    target.click = null;

    // Detaching the listener means the view no longer reaches the fragment after unbind.
    viewClick.setOnClickListener(null);
    viewClick = null;
  }
}
