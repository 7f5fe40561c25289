/*
 * Binds the views of one layout into fields of a FileHomeActivity: a circular progress view,
 * several text views, a plain view and an image view. It also routes three clickable views to the
 * activity's onClickView. The constructor looks each view up under the given root, so the layout
 * must already be inflated. unbind reverses the work, clearing the activity's fields and detaching
 * the listeners.
 */
package com.solroto.clean.ui.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cc.ads.StringDecoder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.solroto.clean.R;
import com.solroto.clean.widget.CircleProgressView;

public class FileHomeActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity so unbind can reach it; set to null by unbind, which marks the binding as
   * released.
   */
  public FileHomeActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  public View primaryClickView;

  public View secondaryClickView;

  public View tertiaryClickView;

  @UiThread
  public FileHomeActivity_ViewBinding(final FileHomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class, so a layout mismatch fails here at bind time rather than later.
    target.circleProgressView = Utils.findRequiredViewAsType(source, R.id.circle_progress_view, StringDecoder.decode(""), CircleProgressView.class);
    target.tv_spaceinfos = Utils.findRequiredViewAsType(source, R.id.tv_spaceinfos, StringDecoder.decode(""), TextView.class);
    target.tv_percent_num = Utils.findRequiredViewAsType(source, R.id.tv_percent_num, StringDecoder.decode(""), TextView.class);
    target.tvImageSize = Utils.findRequiredViewAsType(source, R.id.tv_image_size, StringDecoder.decode(""), TextView.class);
    target.tvVideoSize = Utils.findRequiredViewAsType(source, R.id.tv_video_size, StringDecoder.decode(""), TextView.class);
    target.tvMusicSize = Utils.findRequiredViewAsType(source, R.id.tv_music_size, StringDecoder.decode(""), TextView.class);
    target.tvApkSize = Utils.findRequiredViewAsType(source, R.id.tv_apk_size, StringDecoder.decode(""), TextView.class);
    target.viewImagearea = Utils.findRequiredView(source, R.id.view_imagearea, StringDecoder.decode(""));
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, StringDecoder.decode(""), ImageView.class);
    // The three clickable views all forward to the activity's shared click handler
    view = Utils.findRequiredView(source, R.id.click_view_primary, StringDecoder.decode(""));
    primaryClickView = view;
    // The debouncing listener ignores clicks that arrive before the previous one has been handled,
    // so a quick double tap reaches onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_view_secondary, StringDecoder.decode(""));
    secondaryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_view_tertiary, StringDecoder.decode(""));
    tertiaryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FileHomeActivity target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(""));
    this.target = null;

    target.circleProgressView = null;
    target.tv_spaceinfos = null;
    target.tv_percent_num = null;
    target.tvImageSize = null;
    target.tvVideoSize = null;
    target.tvMusicSize = null;
    target.tvApkSize = null;
    target.viewImagearea = null;
    target.iv_back = null;

    // Clearing the listeners stops the views from keeping references to anonymous listeners that
    // hold the activity.
    primaryClickView.setOnClickListener(null);
    primaryClickView = null;
    secondaryClickView.setOnClickListener(null);
    secondaryClickView = null;
    tertiaryClickView.setOnClickListener(null);
    tertiaryClickView = null;
  }
}
