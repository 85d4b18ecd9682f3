/*
 * Wires MailActivity's view fields and click handler to the views under a given root. The
 * constructor looks up each required view by id and casts it into the activity's public fields.
 * For six clickable ids it installs a debouncing listener that forwards the clicked view to
 * target.onClick. It keeps those six views in its own fields so that unbind can detach them.
 * unbind clears every field and listener and can succeed only once.
 */
package com.selrono.quatro.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peanuts.rubbish.R;

public class MailActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind; null afterwards marks this binding as cleared.
   */
  public MailActivity target;

  /**
   * Kept only so unbind can remove the listeners, including those on commentLl, likeLl, img_send
   * and report, which have no field in the activity.
   */
  public View exileView;
  public View replyView;
  public View commentLlView;
  public View likeLlView;
  public View imgSendView;
  public View reportView;

  @UiThread
  public MailActivity_ViewBinding(final MailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the quoted field if the id is absent or
    // the view has another type.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.nick = Utils.findRequiredViewAsType(source, R.id.nick, "field 'nick'", TextView.class);
    target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", ImageView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.see_num = Utils.findRequiredViewAsType(source, R.id.see_num, "field 'see_num'", TextView.class);
    target.comment_num = Utils.findRequiredViewAsType(source, R.id.comment_num, "field 'comment_num'", TextView.class);
    target.like_num = Utils.findRequiredViewAsType(source, R.id.like_num, "field 'like_num'", TextView.class);
    target.commentRcv = Utils.findRequiredViewAsType(source, R.id.commentRcv, "field 'commentRcv'", RecyclerView.class);
    View view;
    // A view that is both a field and a click target is looked up once, cast for the field, then
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.exile, "field 'exile' and method 'onClick'");
    target.exile = Utils.castView(view, R.id.exile, "field 'exile'", TextView.class);
    exileView = view;
    // ButterKnife's DebouncingOnClickListener suppresses rapid repeat clicks before handing the
    // view to MailActivity.onClick, which picks the action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reply, "field 'reply' and method 'onClick'");
    target.reply = Utils.castView(view, R.id.reply, "field 'reply'", TextView.class);
    replyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fl_comment = Utils.findRequiredViewAsType(source, R.id.fl_comment, "field 'fl_comment'", FrameLayout.class);
    target.edt_content = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edt_content'", EditText.class);
    // commentLl is a click target only; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.commentLl, "method 'onClick'");
    commentLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.likeLl, "method 'onClick'");
    likeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_send, "method 'onClick'");
    imgSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.report, "method 'onClick'");
    reportView = view;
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
    // The target is copied to a local first, so the fields can still be cleared after this.target
    // is nulled.
    MailActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.nick = null;
    target.sex = null;
    target.time = null;
    target.content = null;
    target.img = null;
    target.see_num = null;
    target.comment_num = null;
    target.like_num = null;
    target.commentRcv = null;
    target.exile = null;
    target.reply = null;
    target.fl_comment = null;
    target.edt_content = null;

    // Removing each listener drops the anonymous classes' references back to the activity.
    exileView.setOnClickListener(null);
    exileView = null;
    replyView.setOnClickListener(null);
    replyView = null;
    commentLlView.setOnClickListener(null);
    commentLlView = null;
    likeLlView.setOnClickListener(null);
    likeLlView = null;
    imgSendView.setOnClickListener(null);
    imgSendView = null;
    reportView.setOnClickListener(null);
    reportView = null;
  }
}
