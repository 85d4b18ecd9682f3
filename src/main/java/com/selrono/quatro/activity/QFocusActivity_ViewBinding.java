/*
 * Binds QFocusActivity's list and title views from source into the activity and routes back clicks
 * to target.onClick. unbind clears both fields and the listener, and throws on a second call.
 */
package com.selrono.quatro.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peanuts.rubbish.R;

public class QFocusActivity_ViewBinding implements Unbinder {
  public QFocusActivity target;

  public View imgBackView;

  @UiThread
  public QFocusActivity_ViewBinding(final QFocusActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing or the view is not the expected type, so binding
    // fails early instead of leaving fields null.
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    imgBackView = view;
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
    QFocusActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv = null;
    target.tv_title = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
