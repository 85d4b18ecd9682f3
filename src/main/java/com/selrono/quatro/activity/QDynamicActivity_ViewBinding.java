/*
 * Connects QDynamicActivity to its layout. The constructor finds each required view in source,
 * assigns seven of them to the activity's fields, and routes clicks on seven views to the
 * activity's single onClick(View). Each clickable view is also kept in a field so that unbind can
 * detach its listener. unbind may run only once: it clears the activity's fields and the
 * listeners, and a second call throws.
 */
package com.selrono.quatro.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrono.quatro.view.Q_LoadMoreRecycleView;
import com.peanuts.rubbish.R;

public class QDynamicActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses the null value to detect a second call.
   */
  public QDynamicActivity target;

  public View imgBackView;
  public View imgRightView;
  public View flCommentView;
  public View llMessageView;
  public View llFocusView;
  public View llReplyView;
  public View imgSendView;

  @UiThread public QDynamicActivity_ViewBinding(QDynamicActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is missing from source. A layout
    // that lacks any of these ids therefore stops binding.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    imgBackView = view;
    // DebouncingOnClickListener hands the click to doClick, which forwards it to the activity's
    // onClick. The activity tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", Q_LoadMoreRecycleView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_right, "field 'img_right' and method 'onClick'");
    target.img_right = Utils.castView(view, R.id.img_right, "field 'img_right'", ImageView.class);
    imgRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.img_focus = Utils.findRequiredViewAsType(source, R.id.img_focus, "field 'img_focus'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_comment, "field 'fl_comment' and method 'onClick'");
    target.fl_comment = Utils.castView(view, R.id.fl_comment, "field 'fl_comment'", FrameLayout.class);
    flCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.edt_content = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edt_content'", EditText.class);
    // ll_message, ll_focus, ll_reply and img_send have no field in the activity. They are kept
    // here only so their listeners can be removed.
    view = Utils.findRequiredView(source, R.id.ll_message, "method 'onClick'");
    llMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_focus, "method 'onClick'");
    llFocusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_reply, "method 'onClick'");
    llReplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_send, "method 'onClick'");
    imgSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override @CallSuper public void unbind() {
    QDynamicActivity target = this.target;
    // Nulling target before anything else makes a second unbind throw instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_back = null;
    target.rlv = null;
    target.tv_title = null;
    target.img_right = null;
    target.img_focus = null;
    target.fl_comment = null;
    target.edt_content = null;

    // Each listener captured the activity, so removing the listeners drops that reference from the
    // views.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    imgRightView.setOnClickListener(null);
    imgRightView = null;
    flCommentView.setOnClickListener(null);
    flCommentView = null;
    llMessageView.setOnClickListener(null);
    llMessageView = null;
    llFocusView.setOnClickListener(null);
    llFocusView = null;
    llReplyView.setOnClickListener(null);
    llReplyView = null;
    imgSendView.setOnClickListener(null);
    imgSendView = null;
  }
}
