/*
 * Binds QOtherListenActivity's layout. back, img_focus and img_status become fields and click
 * targets; tv_title, img_head and tv_song_name are fields only; img_fabulous is a click target
 * only. Every click is debounced and passed to onClick(View). unbind() reverses all of it and may
 * be called just once.
 */
package com.selrono.quatro.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peanuts.rubbish.R;

public class QOtherListenActivity_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind(), so a null target means the bindings are already gone.
   */
  public QOtherListenActivity target;

  public View backView;

  public View focusView;

  public View statusView;

  public View fabulousView;

  @UiThread
  public QOtherListenActivity_ViewBinding(final QOtherListenActivity target, View source) {
    this.target = target;

    View view;
    // The field is named back while the id is img_back. The description string names the field, so
    // a missing view reports which binding failed.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.img_back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_focus, "field 'img_focus' and method 'onClick'");
    target.img_focus = Utils.castView(view, R.id.img_focus, "field 'img_focus'", ImageView.class);
    focusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These three views are looked up and type-checked together because they have no click
    // handler.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.img_head = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'img_head'", ImageView.class);
    target.tv_song_name = Utils.findRequiredViewAsType(source, R.id.tv_song_name, "field 'tv_song_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_status, "field 'img_status' and method 'onClick'");
    target.img_status = Utils.castView(view, R.id.img_status, "field 'img_status'", ImageView.class);
    statusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // img_fabulous has no field, so only the view kept in fabulousView lets unbind remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.img_fabulous, "method 'onClick'");
    fabulousView = view;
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
    QOtherListenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.img_focus = null;
    target.tv_title = null;
    target.img_head = null;
    target.tv_song_name = null;
    target.img_status = null;

    // Removing the listeners ends each anonymous listener's reference to the activity, which it
    // captured through target.
    backView.setOnClickListener(null);
    backView = null;
    focusView.setOnClickListener(null);
    focusView = null;
    statusView.setOnClickListener(null);
    statusView = null;
    fabulousView.setOnClickListener(null);
    fabulousView = null;
  }
}
