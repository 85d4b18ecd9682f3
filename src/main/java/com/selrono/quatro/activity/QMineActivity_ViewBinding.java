/*
 * Connects a QMineActivity to its layout. The constructor looks up thirteen views in the given
 * root and stores them in the activity's fields. It gives nine views a debouncing click listener
 * that forwards to the activity's single onClick, which switches on the view id. Each clickable
 * view is also kept here so unbind can detach its listener; unbind clears fields and listeners and
 * throws if called a second time.
 */
package com.selrono.quatro.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peanuts.rubbish.R;

public class QMineActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks bindings that are already
   * cleared.
   */
  public QMineActivity target;

  /**
   * Each of these fields holds one view that got a click listener, kept for unbind to detach.
   */
  public View imgRightView;

  public View vipCenterView;

  public View signView;

  public View backView;

  public View headView;

  public View nameView;

  public View focusView;

  public View listenView;

  public View songView;

  @UiThread
  public QMineActivity_ViewBinding(final QMineActivity target, View source) {
    this.target = target;

    // Reused for each clickable lookup; its value is copied into the matching field before the
    // next lookup overwrites it.
    View view;
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The description text names the field and method in the error raised when the id is missing
    // from source.
    view = Utils.findRequiredView(source, R.id.img_right, "field 'img_right' and method 'onClick'");
    // castView checks the found view against ImageView before assigning it to the field.
    target.img_right = Utils.castView(view, R.id.img_right, "field 'img_right'", ImageView.class);
    imgRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The VIP row is both a field, whose visibility onResume sets, and a click target.
    view = Utils.findRequiredView(source, R.id.ll_vipCenter, "field 'll_vipCenter' and method 'onClick'");
    target.ll_vipCenter = Utils.castView(view, R.id.ll_vipCenter, "field 'll_vipCenter'", LinearLayout.class);
    vipCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.vipTime = Utils.findRequiredViewAsType(source, R.id.vipTime, "field 'vipTime'", TextView.class);
    // The tv_listen id is stored in the field named tv_listener.
    target.tv_listener = Utils.findRequiredViewAsType(source, R.id.tv_listen, "field 'tv_listener'", TextView.class);
    target.tv_focus = Utils.findRequiredViewAsType(source, R.id.tv_focus, "field 'tv_focus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sign, "field 'tv_sign' and method 'onClick'");
    target.tv_sign = Utils.castView(view, R.id.tv_sign, "field 'tv_sign'", TextView.class);
    signView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_song_name = Utils.findRequiredViewAsType(source, R.id.tv_song_name, "field 'tv_song_name'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.img_head = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'img_head'", ImageView.class);
    target.img_sex = Utils.findRequiredViewAsType(source, R.id.img_sex, "field 'img_sex'", ImageView.class);
    target.tv_dynamic = Utils.findRequiredViewAsType(source, R.id.tv_dynamic, "field 'tv_dynamic'", TextView.class);
    // The views from here on are bound for clicks only and have no field in the activity.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_head, "method 'onClick'");
    headView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_name, "method 'onClick'");
    nameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_focus, "method 'onClick'");
    focusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_listen, "method 'onClick'");
    listenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_song, "method 'onClick'");
    songView = view;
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
    QMineActivity target = this.target;
    // Clearing target first makes any later unbind fail here instead of repeating the teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every activity field that the constructor assigned.
    target.rlv = null;
    target.tv_title = null;
    target.img_right = null;
    target.ll_vipCenter = null;
    target.vipTime = null;
    target.tv_listener = null;
    target.tv_focus = null;
    target.tv_sign = null;
    target.tv_song_name = null;
    target.tv_name = null;
    target.img_head = null;
    target.img_sex = null;
    target.tv_dynamic = null;

    // Each listener is removed before its reference is dropped, because the listeners capture the
    // activity.
    imgRightView.setOnClickListener(null);
    imgRightView = null;
    vipCenterView.setOnClickListener(null);
    vipCenterView = null;
    signView.setOnClickListener(null);
    signView = null;
    backView.setOnClickListener(null);
    backView = null;
    headView.setOnClickListener(null);
    headView = null;
    nameView.setOnClickListener(null);
    nameView = null;
    focusView.setOnClickListener(null);
    focusView = null;
    listenView.setOnClickListener(null);
    listenView = null;
    songView.setOnClickListener(null);
    songView = null;
  }
}
