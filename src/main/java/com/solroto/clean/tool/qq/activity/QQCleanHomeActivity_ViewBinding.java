/*
 * Binds a QQCleanHomeActivity to views under a root view. The constructor assigns each required
 * view to an activity field and hooks debounced click listeners that forward every click to the
 * activity's onClickView. The binding keeps its own reference to each view with a listener, so
 * unbind can first null the activity's fields and then detach those listeners. The constructor
 * runs on the UI thread; unbind may follow at most once.
 */
package com.solroto.clean.tool.qq.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import cc.ads.StringDecoder;
import butterknife.internal.Utils;

import com.solroto.clean.R;

public class QQCleanHomeActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards, and that null is the signal that makes
   * a second unbind throw.
   */
  public QQCleanHomeActivity target;

  /**
   * Same view object as target.tv1Top; fileContainer, deleteContainer and select1Container
   * likewise mirror tv1File, tvDelete and tvSelect1.
   */
  public View size1TopContainer;

  public View fileContainer;

  public View deleteContainer;

  public View select1Container;

  /**
   * gabcacheContainer and chatfileContainer hold the ImageViews also stored as ivGabcache and
   * ivChatfile.
   */
  public View gabcacheContainer;

  public View chatfileContainer;

  /**
   * gabcacheClickArea and clickArea1 through clickArea4 are bound only for clicks and have no
   * activity field, so these are the only references unbind has to them.
   */
  public View gabcacheClickArea;

  public View clickArea1;

  public View clickArea2;

  public View clickArea3;

  public View clickArea4;

  /**
   * All lookups are required. A missing id or a view of an unexpected class makes ButterKnife
   * throw IllegalStateException mid-way, leaving the activity fields assigned so far in place and
   * no binding to unbind.
   */
  @UiThread
  public QQCleanHomeActivity_ViewBinding(QQCleanHomeActivity target, View source) {
    this.target = target;
    // Temporary for each clickable lookup. Listeners get the clicked view as their argument, so
    // reassigning this variable does not affect them.
    View view;

    // These views get no listener; they are only stored on the activity, and unbind only nulls
    // them.
    target.tvGabsize = Utils.findRequiredViewAsType(source, R.id.xc, StringDecoder.decode(""), TextView.class);
    target.tvGb = Utils.findRequiredViewAsType(source, R.id.zc, StringDecoder.decode(""), TextView.class);
    target.relGasize = Utils.findRequiredViewAsType(source, R.id.n8, StringDecoder.decode(""), RelativeLayout.class);
    target.relSelects = Utils.findRequiredViewAsType(source, R.id.r8, StringDecoder.decode(""), RelativeLayout.class);
    target.tv_ql = Utils.findRequiredViewAsType(source, R.id.rd, StringDecoder.decode(""), TextView.class);
    // Two steps instead of one: the untyped view goes to the listener field and the typed one to
    // the activity.
    view = Utils.findRequiredView(source, R.id.Na, StringDecoder.decode(""));
    target.tv1Top = Utils.castView(view, R.id.Na, StringDecoder.decode(""), TextView.class);
    size1TopContainer = view;
    // Captures the constructor's target parameter rather than this.target, so clearing this.target
    // in unbind does not disable it; setOnClickListener(null) does. Debouncing ignores a click
    // that arrives before the main thread runs the re-enable step posted by an earlier click, and
    // that state is shared by every such listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // Eleven listeners share this handler, so onClickView has to branch on the view it
        // receives.
        target.onClickView(view);
      }
    });
    target.tvVideoSize = Utils.findRequiredViewAsType(source, R.id.Ke, StringDecoder.decode(""), TextView.class);
    target.tvPicSize = Utils.findRequiredViewAsType(source, R.id.md, StringDecoder.decode(""), TextView.class);
    target.tvFileSize = Utils.findRequiredViewAsType(source, R.id.tc, StringDecoder.decode(""), TextView.class);
    target.tvAudSize = Utils.findRequiredViewAsType(source, R.id.xb, StringDecoder.decode(""), TextView.class);
    target.tvWxgabageSize = Utils.findRequiredViewAsType(source, R.id.df, StringDecoder.decode(""), TextView.class);
    view = Utils.findRequiredView(source, R.id.Ma, StringDecoder.decode(""));
    target.tv1File = Utils.castView(view, R.id.Ma, StringDecoder.decode(""), TextView.class);
    fileContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickView(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.kc, StringDecoder.decode(""));
    target.tvDelete = Utils.castView(view, R.id.kc, StringDecoder.decode(""), TextView.class);
    deleteContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickView(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.Gd, StringDecoder.decode(""));
    target.tvSelect1 = Utils.castView(view, R.id.Gd, StringDecoder.decode(""), TextView.class);
    select1Container = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickView(view);
      }
    });
    target.tvSelectSize = Utils.findRequiredViewAsType(source, R.id.Pd, StringDecoder.decode(""), TextView.class);
    target.tvVideoDes = Utils.findRequiredViewAsType(source, R.id.Je, StringDecoder.decode(""), TextView.class);
    target.tvPicDes = Utils.findRequiredViewAsType(source, R.id.ld, StringDecoder.decode(""), TextView.class);
    target.tvFileDes = Utils.findRequiredViewAsType(source, R.id.sc, StringDecoder.decode(""), TextView.class);
    target.tvAudDes = Utils.findRequiredViewAsType(source, R.id.wb, StringDecoder.decode(""), TextView.class);
    target.iv_dun = Utils.findRequiredViewAsType(source, R.id.B3, StringDecoder.decode(""), ImageView.class);
    // An ImageView that takes clicks through the same path; castView throws if the view found
    // under this id is not an ImageView.
    view = Utils.findRequiredView(source, R.id.D3, StringDecoder.decode(""));
    target.ivGabcache = Utils.castView(view, R.id.D3, StringDecoder.decode(""), ImageView.class);
    gabcacheContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickView(view);
      }
    });
    target.ivScanFrame = Utils.findRequiredViewAsType(source, R.id.h4, StringDecoder.decode(""), ImageView.class);
    view = Utils.findRequiredView(source, R.id.o3, StringDecoder.decode(""));
    target.ivChatfile = Utils.castView(view, R.id.o3, StringDecoder.decode(""), ImageView.class);
    chatfileContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickView(view);
      }
    });
    // The lookups down to lineSmed attach no listener and are released only by nulling their
    // fields.
    target.ivHua3 = Utils.findRequiredViewAsType(source, R.id.G3, StringDecoder.decode(""), ImageView.class);
    target.tvSelectAud = Utils.findRequiredViewAsType(source, R.id.Td, StringDecoder.decode(""), TextView.class);
    target.tvSelectPic = Utils.findRequiredViewAsType(source, R.id.Wd, StringDecoder.decode(""), TextView.class);
    target.tvSelectVideo = Utils.findRequiredViewAsType(source, R.id.Xd, StringDecoder.decode(""), TextView.class);
    target.tvSelectFile = Utils.findRequiredViewAsType(source, R.id.Ud, StringDecoder.decode(""), TextView.class);
    target.ivHua1 = Utils.findRequiredViewAsType(source, R.id.E3, StringDecoder.decode(""), ImageView.class);
    target.consGabcache = Utils.findRequiredViewAsType(source, R.id.x0, StringDecoder.decode(""), ConstraintLayout.class);
    target.consAllfiles = Utils.findRequiredViewAsType(source, R.id.u0, StringDecoder.decode(""), ConstraintLayout.class);
    target.lineSming = Utils.findRequiredViewAsType(source, R.id.Y5, StringDecoder.decode(""), LinearLayout.class);
    target.lineSmed = Utils.findRequiredViewAsType(source, R.id.X5, StringDecoder.decode(""), LinearLayout.class);
    // Click-only views: no castView, since nothing on the activity stores them.
    view = Utils.findRequiredView(source, R.id.v0, StringDecoder.decode(""));
    gabcacheClickArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickView(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.k3, StringDecoder.decode(""));
    clickArea1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickView(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.w0, StringDecoder.decode(""));
    clickArea2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickView(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.A0, StringDecoder.decode(""));
    clickArea3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickView(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.E0, StringDecoder.decode(""));
    clickArea4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickView(view);
      }
    });
  }

  /**
   * Callable once, after a completed constructor; a second call throws IllegalStateException.
   * Overrides must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    final QQCleanHomeActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException(StringDecoder.decode(""));
    }
    // Nulled before the views, so a repeated unbind stops at the check above instead of calling
    // setOnClickListener on fields already set to null.
    this.target = null;

    // The activity keeps living after this; code in it that reads these fields after unbind gets
    // null.
    target.tvGabsize = null;
    target.tvGb = null;
    target.relGasize = null;
    target.relSelects = null;
    target.tv_ql = null;
    target.tv1Top = null;
    target.tvVideoSize = null;
    target.tvPicSize = null;
    target.tvFileSize = null;
    target.tvAudSize = null;
    target.tvWxgabageSize = null;
    target.tv1File = null;
    target.tvDelete = null;
    target.tvSelect1 = null;
    target.tvSelectSize = null;
    target.tvVideoDes = null;
    target.tvPicDes = null;
    target.tvFileDes = null;
    target.tvAudDes = null;
    target.iv_dun = null;
    target.ivGabcache = null;
    target.ivScanFrame = null;
    target.ivChatfile = null;
    target.ivHua3 = null;
    target.tvSelectAud = null;
    target.tvSelectPic = null;
    target.tvSelectVideo = null;
    target.tvSelectFile = null;
    target.ivHua1 = null;
    target.consGabcache = null;
    target.consAllfiles = null;
    target.lineSming = null;
    target.lineSmed = null;

    // Clearing each listener drops the activity reference it captured, and the field is then
    // nulled. All eleven fields are assumed non-null, which holds only if the constructor
    // completed.
    size1TopContainer.setOnClickListener(null);
    size1TopContainer = null;
    fileContainer.setOnClickListener(null);
    fileContainer = null;
    deleteContainer.setOnClickListener(null);
    deleteContainer = null;
    select1Container.setOnClickListener(null);
    select1Container = null;
    gabcacheContainer.setOnClickListener(null);
    gabcacheContainer = null;
    chatfileContainer.setOnClickListener(null);
    chatfileContainer = null;
    gabcacheClickArea.setOnClickListener(null);
    gabcacheClickArea = null;
    clickArea1.setOnClickListener(null);
    clickArea1 = null;
    clickArea2.setOnClickListener(null);
    clickArea2 = null;
    clickArea3.setOnClickListener(null);
    clickArea3 = null;
    clickArea4.setOnClickListener(null);
    clickArea4 = null;
  }
}
