/*
 * Follows the same pattern for TextActivity. title and webView are assigned from the layout, and
 * backImg gets a debounced listener that calls onViewClicked() with no argument, since it is the
 * only clickable view. unbind releases them once.
 */
package com.miriria.module_login_register.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miriria.module_login_register.R2;

/**
 * Binds TextActivity's title and WebView and sends back clicks to onViewClicked.
 */
public class TextActivity_ViewBinding implements Unbinder {
  public TextActivity target;

  public View backImgView;

  @UiThread
  public TextActivity_ViewBinding(final TextActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R2.id.title, "field 'title'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R2.id.webView, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R2.id.backImg, "method 'onViewClicked'");
    backImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TextActivity target = this.target;
    // Calling unbind after it has already run throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.webView = null;

    // The stored backImg reference exists only so this listener can be removed.
    backImgView.setOnClickListener(null);
    backImgView = null;
  }
}
