/*
 * Looks up QPublishActivity's title, content, indicator, photo and back views, stores them in its
 * fields, and routes clicks on photo, back and commit to its onClick. Photo and back are both
 * fields and click targets, so one lookup serves both uses. Commit is only a click target. unbind
 * reverses all of this and throws once the bindings are already cleared.
 */
package com.selrono.quatro.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peanuts.rubbish.R;

/**
 * Binds QPublishActivity's views and sends the back, photo and commit clicks to its onClick.
 */
public class QPublishActivity_ViewBinding implements Unbinder {
  public QPublishActivity target;

  public View imgPhotoView;

  public View imgBackView;

  public View tvCommitView;

  @UiThread
  public QPublishActivity_ViewBinding(final QPublishActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.edt_content = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edt_content'", EditText.class);
    target.tv_indicator = Utils.findRequiredViewAsType(source, R.id.tv_indicator, "field 'tv_indicator'", TextView.class);
    // The description names both uses, so a missing view is reported as both a field and a method.
    view = Utils.findRequiredView(source, R.id.img_photo, "field 'img_photo' and method 'onClick'");
    // castView throws if the found view is not an ImageView.
    target.img_photo = Utils.castView(view, R.id.img_photo, "field 'img_photo'", ImageView.class);
    imgPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_commit gets no field on the activity, only a listener whose view is kept in tvCommitView
    // for unbind.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
    tvCommitView = view;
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
    QPublishActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // From here the target is released, and later calls to unbind throw at the check above.
    this.target = null;

    target.tv_title = null;
    target.edt_content = null;
    target.tv_indicator = null;
    target.img_photo = null;
    target.img_back = null;

    // The views are kept in this class's own fields, so their listeners can still be removed after
    // the target's fields were nulled above.
    imgPhotoView.setOnClickListener(null);
    imgPhotoView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
