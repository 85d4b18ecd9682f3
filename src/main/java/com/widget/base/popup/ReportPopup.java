/*
 * A PopupWindow whose content is a single vertical LinearLayout. setItems rebuilds that layout
 * from a String array, one centered TextView per entry, and showAtPoint places the popup on the
 * activity's window. A click closes the popup first, then passes the tapped index to the
 * ItemClickListener if one is set.
 */
package com.widget.base.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A small white popup listing text items (e.g. "举报", "删除") one under another. A click on an
 * item dismisses the popup and reports the item's position.
 */
public class ReportPopup extends PopupWindow {
    public Context context;
    public LinearLayout container;
    public ItemClickListener listener;

    public ReportPopup(Context context) {
        super(context);
        this.context = context;
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundColor(Color.WHITE);
        setContentView(container);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-null background, here transparent, lets the popup handle outside touches and the
        // back key. The visible white comes from container.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(true);
        // Together with focusable, this means a tap outside the popup or the back key dismisses
        // it.
        setOutsideTouchable(true);
    }

    /** Each item is itemHeight pixels high and twice as wide. */
    public void setItems(int itemHeight, String[] items) {
        // Old items are removed first, so calling setItems again replaces the list instead of
        // appending to it.
        container.removeAllViews();
        for (int i = 0; i < items.length; i++) {
            // Copied into a final local so that each click listener keeps its own index.
            final int position = i;
            TextView item = new TextView(context);
            item.setText(items[i]);
            item.setTextColor(Color.parseColor("#333333"));
            item.setTextSize(15);
            item.setGravity(Gravity.CENTER);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Dismissed before the callback, so a listener that opens another popup or
                    // dialog will not find this one still showing.
                    dismiss();
                    if (listener != null) {
                        listener.onItemClick(view, position);
                    }
                }
            });
            // Example: itemHeight 40 makes each item 80 by 40 pixels, so two items give a popup 80
            // by 80.
            container.addView(item, new LinearLayout.LayoutParams(itemHeight * 2, itemHeight));
        }
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    /** Shows the popup with its top left corner at the screen point p. */
    public void showAtPoint(Point p) {
        // context must be an Activity. The decor view serves only as the anchor for the window
        // token, and with TOP|LEFT gravity, p.x and p.y are offsets from the window's top left.
        View decorView = ((Activity) context).getWindow().getDecorView();
        showAtLocation(decorView, Gravity.TOP | Gravity.LEFT, p.x, p.y);
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
