/*
 * Wires LoginActivity to its inflated layout. The constructor assigns three fields and attaches a
 * click listener to seven views, each forwarding the clicked view to onViewClicked, which tells
 * them apart by id. The view references are kept only so that unbind can detach those listeners.
 * unbind clears the activity's fields and may run only once.
 */
package com.miriria.module_login_register.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miriria.module_login_register.R2;

/**
 * Binds LoginActivity's fields and sends every button's click to onViewClicked.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind; a null target marks the binding as already released.
   */
  public LoginActivity target;

  public View getCodeTvView;

  public View loginTvView;

  public View wechatTvView;

  public View qqTvView;

  public View protocolTvView;

  public View privacyTvView;

  public View onekeyTvView;

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, and the
    // quoted description names the field in the error message.
    target.mobileEt = Utils.findRequiredViewAsType(source, R2.id.mobileEt, "field 'mobileEt'", EditText.class);
    target.codeEt = Utils.findRequiredViewAsType(source, R2.id.codeEt, "field 'codeEt'", EditText.class);
    target.maleRb = Utils.findRequiredViewAsType(source, R2.id.maleRb, "field 'maleRb'", RadioButton.class);
    view = Utils.findRequiredView(source, R2.id.getCodeTv, "method 'onViewClicked'");
    getCodeTvView = view;
    // ButterKnife's DebouncingOnClickListener drops further clicks on any bound button until a
    // posted re-enable has run on the main thread, so a quick double tap on loginTv reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the view along is what lets one handler serve all seven buttons.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R2.id.loginTv, "method 'onViewClicked'");
    loginTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R2.id.wechatTv, "method 'onViewClicked'");
    wechatTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R2.id.qqTv, "method 'onViewClicked'");
    qqTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R2.id.protocolTv, "method 'onViewClicked'");
    protocolTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R2.id.privacyTv, "method 'onViewClicked'");
    privacyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R2.id.onekeyTv, "method 'onViewClicked'");
    onekeyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mobileEt = null;
    target.codeEt = null;
    target.maleRb = null;

    // Listeners are removed before the references are dropped, so the views stop holding this
    // binding's anonymous listeners, which reach the activity through target.
    getCodeTvView.setOnClickListener(null);
    getCodeTvView = null;
    loginTvView.setOnClickListener(null);
    loginTvView = null;
    wechatTvView.setOnClickListener(null);
    wechatTvView = null;
    qqTvView.setOnClickListener(null);
    qqTvView = null;
    protocolTvView.setOnClickListener(null);
    protocolTvView = null;
    privacyTvView.setOnClickListener(null);
    privacyTvView = null;
    onekeyTvView.setOnClickListener(null);
    onekeyTvView = null;
  }
}
