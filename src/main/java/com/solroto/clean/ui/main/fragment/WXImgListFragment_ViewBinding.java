/*
 * Connects WXImgListFragment's views to a layout: the constructor looks up each required view,
 * stores it on the fragment, and sends taps on the delete and copy buttons to onClickView. unbind
 * reverses this by clearing the fragment's fields and the two listeners. It may run only once per
 * binding.
 */
package com.solroto.clean.ui.main.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import cc.ads.StringDecoder;
import butterknife.internal.Utils;

import com.solroto.clean.R;

public class WXImgListFragment_ViewBinding implements Unbinder {
  public WXImgListFragment target;

  /**
   * Kept so unbind can remove the listener later.
   */
  public View mBtnDelView;

  /**
   * The copy button is only listened to, never stored on the fragment, so this field is its only
   * reference here.
   */
  public View mBtnCopyView;

  @UiThread
  public WXImgListFragment_ViewBinding(final WXImgListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // without any of these views fails here.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.t6, StringDecoder.decode(""), ExpandableListView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.N, StringDecoder.decode(""));
    target.mBtnDel = Utils.castView(view, R.id.N, StringDecoder.decode(""), Button.class);
    mBtnDelView = view;
    // DebouncingOnClickListener ignores a tap that follows another too quickly, so a double tap
    // cannot open two confirm dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.mLLCheckAll = Utils.findRequiredViewAsType(source, R.id.D6, StringDecoder.decode(""), LinearLayout.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.H6, StringDecoder.decode(""), LinearLayout.class);
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.if__2, StringDecoder.decode(""), TextView.class);
    view = Utils.findRequiredView(source, R.id.T, StringDecoder.decode(""));
    mBtnCopyView = view;
    // Both buttons call the same onClickView, which tells them apart by view id.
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
    WXImgListFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(""));
    this.target = null;

    target.mListView = null;
    target.mBtnDel = null;
    target.mLLCheckAll = null;
    target.mEmptyView = null;
    target.mTxtTitle = null;

    // The listeners are removed because they hold the fragment; the view fields are cleared
    // afterwards so the layout is no longer referenced.
    mBtnDelView.setOnClickListener(null);
    mBtnDelView = null;
    mBtnCopyView.setOnClickListener(null);
    mBtnCopyView = null;
  }
}
