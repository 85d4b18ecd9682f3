/*
 * Connects QAgreementActivity's view fields to its inflated layout and sends back-icon clicks to
 * its onClick. The constructor does the lookups and attaches the listener. unbind reverses that
 * work exactly once, nulling the fields and detaching the listener.
 */
package com.selrono.quatro.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peanuts.rubbish.R;

public class QAgreementActivity_ViewBinding implements Unbinder {
    /**
     * A null target means unbind has already run; unbind uses this to reject a second call.
     */
    public QAgreementActivity target;

    public View imgBackView;

    @UiThread
    public QAgreementActivity_ViewBinding(final QAgreementActivity target, View source) {
        this.target = target;

        View imgBack;
        // findRequiredView fails if the id is missing from the layout; the description string
        // names what needed it in that error.
        target.img_back = Utils.castView(imgBack = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'"), R.id.img_back, "field 'img_back'", ImageView.class);
        imgBackView = imgBack;
        // DebouncingOnClickListener suppresses rapid repeated clicks before forwarding one to the
        // activity's onClick.
        imgBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QAgreementActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img_back = null;
        target.tv_content = null;
        target.tv_title = null;

        // Detaching the listener drops the anonymous listener's reference to the activity it
        // forwards to.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
    }
}
