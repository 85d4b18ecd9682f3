/*
 * Attaches a QListenActivity to its layout: the constructor finds the recycler list and title text
 * inside the given root view, and wires the back image to the activity's onClick through a
 * debouncing listener. unbind reverses this and can run only once; a second call throws.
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

public class QListenActivity_ViewBinding implements Unbinder {
  public QListenActivity target;

  public View backView;

  @UiThread
  public QListenActivity_ViewBinding(final QListenActivity target, View source) {
    this.target = target;

    View view;
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    // Held so unbind can remove the listener after the target reference has been cleared.
    backView = view;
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
    QListenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv = null;
    target.tv_title = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
