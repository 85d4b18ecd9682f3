/*
 * Connects HomeFragment to its layout. The constructor assigns the nine bound view fields and
 * gives the five clickable views debounced listeners that all call onClick, keeping each of those
 * views so unbind can detach it. unbind nulls the fields and listeners, and a second call throws.
 */
package com.selrono.quatro.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peanuts.rubbish.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind checks it to reject a repeat call.
   */
  public HomeFragment target;

  public View viewLlOther;

  public View viewLlListen;

  public View viewImgMusicBox;

  /**
   * img_mysong has no field in the fragment, so this is the binding's only reference to it.
   */
  public View viewImgMysong;

  public View viewTvListen;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has the wrong type, and the
    // quoted text names the field in that error.
    target.img_head_other = Utils.findRequiredViewAsType(source, R.id.img_head_other, "field 'img_head_other'", ImageView.class);
    target.tv_song_name_other = Utils.findRequiredViewAsType(source, R.id.tv_song_name_other, "field 'tv_song_name_other'", TextView.class);
    // Looked up once as a plain View, then cast for the field and reused for the listener, since
    // the same view is both a field and a click target.
    view = Utils.findRequiredView(source, R.id.ll_other, "field 'll_other' and method 'onClick'");
    target.ll_other = Utils.castView(view, R.id.ll_other, "field 'll_other'", LinearLayout.class);
    viewLlOther = view;
    // Every listener forwards to the same onClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.img_head = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'img_head'", ImageView.class);
    target.tv_song_name = Utils.findRequiredViewAsType(source, R.id.tv_song_name, "field 'tv_song_name'", TextView.class);
    target.ll_mine = Utils.findRequiredViewAsType(source, R.id.ll_mine, "field 'll_mine'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_listen, "field 'll_listen' and method 'onClick'");
    target.ll_listen = Utils.castView(view, R.id.ll_listen, "field 'll_listen'", LinearLayout.class);
    viewLlListen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_music_box, "field 'img_music_box' and method 'onClick'");
    target.img_music_box = Utils.castView(view, R.id.img_music_box, "field 'img_music_box'", ImageView.class);
    viewImgMusicBox = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_listen, "field 'tv_listen' and method 'onClick'");
    target.tv_listen = Utils.castView(view, R.id.tv_listen, "field 'tv_listen'", TextView.class);
    viewTvListen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only a method binding exists for this id, so no field of the target is assigned.
    view = Utils.findRequiredView(source, R.id.img_mysong, "method 'onClick'");
    viewImgMysong = view;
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
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The nine view fields are nulled first; the five kept views then lose their listeners.
    target.img_head_other = null;
    target.tv_song_name_other = null;
    target.ll_other = null;
    target.img_head = null;
    target.tv_song_name = null;
    target.ll_mine = null;
    target.ll_listen = null;
    target.img_music_box = null;
    target.tv_listen = null;

    // Removing each listener means the views no longer reach the fragment after unbind.
    viewLlOther.setOnClickListener(null);
    viewLlOther = null;
    viewLlListen.setOnClickListener(null);
    viewLlListen = null;
    viewImgMusicBox.setOnClickListener(null);
    viewImgMusicBox = null;
    viewTvListen.setOnClickListener(null);
    viewTvListen = null;
    viewImgMysong.setOnClickListener(null);
    viewImgMysong = null;
  }
}
