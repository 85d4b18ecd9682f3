/*
 * Binds QSettingActivity's title field and attaches a debouncing listener to each of its seven
 * clickable rows. Every listener forwards the clicked view to the same onClick, which tells the
 * rows apart by id. Each row view is kept in a field of its own, so unbind can detach its listener
 * after nulling the activity's title. A second unbind throws.
 */
package com.selrono.quatro.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peanuts.rubbish.R;

/**
 * Wires QSettingActivity's title and its rows, each click going to onClick. unbind releases them.
 */
public class QSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. Null marks the bindings as released.
   */
  public QSettingActivity target;

  /**
   * The seven view fields exist only so unbind can reach the views whose listeners it must remove.
   */
  public View imgBackView;

  public View tvFeedbackView;

  public View tvAgreementView;

  public View tvPrivacyView;

  public View tvEditinfoView;

  public View tvCancellationView;

  public View tvLogoutView;

  @UiThread
  public QSettingActivity_ViewBinding(final QSettingActivity target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if tv_title is missing or is not a TextView.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // findRequiredView throws, naming method onClick, if the layout lacks this view. The same
    // holds for each row below.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    imgBackView = view;
    // Clicks pass through DebouncingOnClickListener.doClick, which filters rapid repeats before
    // calling onClick with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_feedback, "method 'onClick'");
    tvFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onClick'");
    tvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onClick'");
    tvPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_editinfo, "method 'onClick'");
    tvEditinfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancellation, "method 'onClick'");
    tvCancellationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "method 'onClick'");
    tvLogoutView = view;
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
    QSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a second call fail at the check above rather than
    // touch released views.
    this.target = null;

    // Only the title is a field on the activity. The click rows were never assigned to it.
    target.tv_title = null;

    // Detaching the listeners drops the anonymous classes' references to the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvFeedbackView.setOnClickListener(null);
    tvFeedbackView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
    tvPrivacyView.setOnClickListener(null);
    tvPrivacyView = null;
    tvEditinfoView.setOnClickListener(null);
    tvEditinfoView = null;
    tvCancellationView.setOnClickListener(null);
    tvCancellationView = null;
    tvLogoutView.setOnClickListener(null);
    tvLogoutView = null;
  }
}
