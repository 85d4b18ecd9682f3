/*
 * Connects a QMySongActivity to its layout: the title, add image and recycler list are found in
 * the given root and assigned to the activity, and the add and back images forward clicks through
 * debouncing listeners to its onClick. unbind nulls those fields, detaches both listeners and
 * throws if run twice.
 */
package com.selrono.quatro.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peanuts.rubbish.R;

public class QMySongActivity_ViewBinding implements Unbinder {
  public QMySongActivity target;

  public View imgRightView;

  public View backView;

  @UiThread
  public QMySongActivity_ViewBinding(final QMySongActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The add image is both a field, shown and given an icon by initViews, and a click target, so
    // it is kept in imgRightView too.
    view = Utils.findRequiredView(source, R.id.img_right, "field 'img_right' and method 'onClick'");
    target.img_right = Utils.castView(view, R.id.img_right, "field 'img_right'", ImageView.class);
    imgRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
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
    QMySongActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.img_right = null;
    target.rlv = null;

    imgRightView.setOnClickListener(null);
    imgRightView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
