/*
 * Connects the views of a PhoneCleanActivity layout to the activity's fields, attaches one click
 * handler, and releases them again. The constructor looks up each view by resource id under the
 * source view using Butterknife's Utils. A required view that is missing or of the wrong type
 * throws instead of leaving a null field. The error layout is also kept in netErrorView, so unbind
 * can remove its listener after the target's fields are cleared. unbind clears every field the
 * constructor set and can succeed only once.
 */
package com.solroto.clean.ui.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import cc.ads.StringDecoder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.solroto.clean.R;
import com.solroto.clean.ui.main.widget.AccessAnimView;

public class PhoneCleanActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  public PhoneCleanActivity target;

  /**
   * Kept separately from target.mLayoutNetError because unbind nulls that field before it removes
   * the click listener.
   */
  public View netErrorView;

  @UiThread
  public PhoneCleanActivity_ViewBinding(final PhoneCleanActivity target, View source) {
    this.target = target;

    // A scratch reference, used only for a view that needs both a typed field and a click
    // listener.
    View view;
    target.mCdlRoot = Utils.findRequiredViewAsType(source, R.id.h0, StringDecoder.decode(""), CoordinatorLayout.class);
    target.recycle_view = Utils.findRequiredViewAsType(source, R.id.a8, StringDecoder.decode(""), RecyclerView.class);
    target.tv_delete = Utils.findRequiredViewAsType(source, R.id.kc, StringDecoder.decode(""), TextView.class);
    target.tv_size_show = Utils.findRequiredViewAsType(source, R.id.ce, StringDecoder.decode(""), TextView.class);
    target.tv_size = Utils.findRequiredViewAsType(source, R.id.Zd, StringDecoder.decode(""), TextView.class);
    target.tv_gb = Utils.findRequiredViewAsType(source, R.id.zc, StringDecoder.decode(""), TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.k3, StringDecoder.decode(""), ImageView.class);
    target.iv_dun = Utils.findRequiredViewAsType(source, R.id.B3, StringDecoder.decode(""), ImageView.class);
    target.tv_ql = Utils.findRequiredViewAsType(source, R.id.rd, StringDecoder.decode(""), TextView.class);
    target.icon_more = Utils.findRequiredViewAsType(source, R.id.N1, StringDecoder.decode(""), ImageView.class);
    target.viewt = Utils.findRequiredView(source, R.id.Gg, StringDecoder.decode(""));
    target.line_title = Utils.findRequiredView(source, R.id.Z5, StringDecoder.decode(""));
    // Fetched first as a plain View, so the same object can be cast into the typed field,
    // remembered in netErrorView and given a listener.
    view = Utils.findRequiredView(source, R.id.r5, StringDecoder.decode(""));
    target.mLayoutNetError = Utils.castView(view, R.id.r5, StringDecoder.decode(""), LinearLayout.class);
    netErrorView = view;
    // Butterknife's DebouncingOnClickListener filters rapid repeated clicks before it calls
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Forwards the click to the activity's onTvRefreshClicked handler.
        target.onTvRefreshClicked();
      }
    });
    target.acceview = Utils.findRequiredViewAsType(source, R.id.a, StringDecoder.decode(""), AccessAnimView.class);
    target.rel_bottom = Utils.findRequiredViewAsType(source, R.id.l8, StringDecoder.decode(""), RelativeLayout.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.m, StringDecoder.decode(""), AppBarLayout.class);
    target.mTvTitleName = Utils.findRequiredViewAsType(source, R.id.Ce, StringDecoder.decode(""), TextView.class);
    target.mRlAnimBg = Utils.findRequiredViewAsType(source, R.id.u8, StringDecoder.decode(""), RelativeLayout.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.F7, StringDecoder.decode(""), NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneCleanActivity target = this.target;
    // A null target means unbind already ran, so a second call fails loudly instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(""));
    // The target is detached before its fields are cleared, so a reentrant unbind would hit the
    // exception above.
    this.target = null;

    target.mCdlRoot = null;
    target.recycle_view = null;
    target.tv_delete = null;
    target.tv_size_show = null;
    target.tv_size = null;
    target.tv_gb = null;
    target.iv_back = null;
    target.iv_dun = null;
    target.tv_ql = null;
    target.icon_more = null;
    target.viewt = null;
    target.line_title = null;
    target.mLayoutNetError = null;
    target.acceview = null;
    target.rel_bottom = null;
    target.mAppBarLayout = null;
    target.mTvTitleName = null;
    target.mRlAnimBg = null;
    target.mNestedScrollView = null;

    // This cannot be null on a first unbind, because the constructor assigns netErrorView before
    // it returns.
    netErrorView.setOnClickListener(null);
    netErrorView = null;
  }
}
