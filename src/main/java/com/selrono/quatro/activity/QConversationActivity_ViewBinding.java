/*
 * Connects QConversationActivity's six view fields to its layout and sends clicks on four views to
 * its onClick: back, more, send text and send image. The clickable views are kept here so unbind
 * can detach their listeners. unbind nulls the activity fields and may run only once.
 */
package com.selrono.quatro.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peanuts.rubbish.R;

public class QConversationActivity_ViewBinding implements Unbinder {
    public QConversationActivity target;

    /**
     * tv_send and img_send have no activity field, so these references are the only way unbind can
     * reach their listeners.
     */
    public View imgRightView;
    public View backView;
    public View sendTextView;
    public View sendImageView;

    @UiThread
    public QConversationActivity_ViewBinding(final QConversationActivity target, View source) {
        this.target = target;

        // One local is reused for each lookup in turn; each result is copied to its own field
        // before the next lookup overwrites it.
        View view;
        target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
        target.img_right = Utils.castView(view = Utils.findRequiredView(source, R.id.img_right, "field 'img_right' and method 'onClick'"), R.id.img_right, "field 'img_right'", ImageView.class);
        imgRightView = view;
        // Each anonymous DebouncingOnClickListener holds the activity, filters rapid repeat
        // clicks, and forwards the clicked view so onClick can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.back = Utils.castView(view = Utils.findRequiredView(source, R.id.img_back, "field 'back' and method 'onClick'"), R.id.img_back, "field 'back'", ImageView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
        target.edt_content = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edt_content'", EditText.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        // This view is bound only for its click. The description names the method that needs it if
        // the id is missing.
        view = Utils.findRequiredView(source, R.id.tv_send, "method 'onClick'");
        sendTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_send, "method 'onClick'");
        sendImageView = view;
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
        QConversationActivity target = this.target;
        // Throws on a second call, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlv = null;
        target.img_right = null;
        target.back = null;
        target.rl_title = null;
        target.edt_content = null;
        target.tv_title = null;

        // Removing the listeners drops their references to the activity after it is unbound.
        imgRightView.setOnClickListener(null);
        imgRightView = null;
        backView.setOnClickListener(null);
        backView = null;
        sendTextView.setOnClickListener(null);
        sendTextView = null;
        sendImageView.setOnClickListener(null);
        sendImageView = null;
    }
}
