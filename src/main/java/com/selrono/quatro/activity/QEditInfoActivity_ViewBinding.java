/*
 * Connects QEditInfoActivity to its layout. The constructor looks up each required view in source,
 * assigns six of them to the activity's fields, and sends clicks on five views to the activity's
 * single onClick(View). Each clickable view is also stored here so that unbind can remove its
 * listener. unbind works once and throws on a second call.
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

public class QEditInfoActivity_ViewBinding implements Unbinder {
  public QEditInfoActivity target;

  public View imgHeadView;
  public View imgMaleView;
  public View imgFemaleView;
  public View imgBackView;
  public View tvDoneView;

  @UiThread public QEditInfoActivity_ViewBinding(QEditInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the given description when an id is missing or the view
    // has a different type, so a mismatched layout stops binding.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_head, "field 'img_head' and method 'onClick'");
    target.img_head = Utils.castView(view, R.id.img_head, "field 'img_head'", ImageView.class);
    imgHeadView = view;
    // The debouncing listener forwards to onClick, where img_head, img_male and img_female are
    // told apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_male, "field 'img_male' and method 'onClick'");
    target.img_male = Utils.castView(view, R.id.img_male, "field 'img_male'", ImageView.class);
    imgMaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_female, "field 'img_female' and method 'onClick'");
    target.img_female = Utils.castView(view, R.id.img_female, "field 'img_female'", ImageView.class);
    imgFemaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.edt_name = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edt_name'", EditText.class);
    target.edt_sign = Utils.findRequiredViewAsType(source, R.id.edt_sign, "field 'edt_sign'", EditText.class);
    // img_back and tv_done have no field in the activity. They are kept here only so their
    // listeners can be removed in unbind.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_done, "method 'onClick'");
    tvDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override @CallSuper public void unbind() {
    QEditInfoActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.img_head = null;
    target.img_male = null;
    target.img_female = null;
    target.edt_name = null;
    target.edt_sign = null;

    // Each listener captured the activity, so clearing the listeners drops that reference from the
    // views.
    imgHeadView.setOnClickListener(null);
    imgHeadView = null;
    imgMaleView.setOnClickListener(null);
    imgMaleView = null;
    imgFemaleView.setOnClickListener(null);
    imgFemaleView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvDoneView.setOnClickListener(null);
    tvDoneView = null;
  }
}
