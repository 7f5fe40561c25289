/*
 * Binds the fragment's views from the inflated layout to its fields and routes clicks on R.id.N
 * and R.id.T to onClickView. Both click listeners are debouncing. unbind clears these links and
 * may run only once per binding.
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

import cc.ads.StringDecoder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.solroto.clean.R;

public class WXVideoSaveListFragment_ViewBinding implements Unbinder {
  public WXVideoSaveListFragment target;

  /**
   * Kept so that unbind can detach the click listeners. R.id.T has no field on the fragment, so
   * this is the only reference to it.
   */
  public View delBtnView;
  public View copyBtnView;

  @UiThread
  public WXVideoSaveListFragment_ViewBinding(final WXVideoSaveListFragment target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.u6, StringDecoder.decode(""), ExpandableListView.class);
    target.mLLCheckAll = Utils.findRequiredViewAsType(source, R.id.D6, StringDecoder.decode(""), LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.N, StringDecoder.decode(""));
    target.mBtnDel = Utils.castView(view, R.id.N, StringDecoder.decode(""), Button.class);
    delBtnView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so one tap starts only one delete
    // dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.H6, StringDecoder.decode(""), LinearLayout.class);
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.if__2, StringDecoder.decode(""), TextView.class);
    view = Utils.findRequiredView(source, R.id.T, StringDecoder.decode(""));
    copyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WXVideoSaveListFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException(StringDecoder.decode(""));
    }
    this.target = null;

    target.mListView = null;
    target.mLLCheckAll = null;
    target.mBtnDel = null;
    target.mEmptyView = null;
    target.mTxtTitle = null;

    delBtnView.setOnClickListener(null);
    delBtnView = null;
    copyBtnView.setOnClickListener(null);
    copyBtnView = null;
  }
}
