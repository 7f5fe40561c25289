/*
 * Binds a QQCleanFileActivity to views found under a root view. The constructor looks up each
 * required view, stores it in the activity's fields, and attaches debounced click listeners that
 * all forward to the activity's single onClickView handler. Views that carry a listener are also
 * kept in this object's fields, so that unbind can detach those listeners after the activity's
 * fields are cleared. The constructor runs once on the UI thread, and unbind may follow at most
 * once.
 */
package com.solroto.clean.tool.qq.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import cc.ads.StringDecoder;
import butterknife.internal.Utils;

import com.solroto.clean.R;

public class QQCleanFileActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null value marks the binding as
   * released, which is how unbind detects a second call.
   */
  public QQCleanFileActivity target;

  /**
   * Same view object as target.tv_delete; kept here so unbind can still reach it to clear its
   * listener after the activity field has been nulled.
   */
  public View deleteButton;

  public View selectTodayContainer;

  public View selectYestodayContainer;

  public View selectMonthContainer;

  public View selectHalfyearContainer;

  /**
   * The four container fields hold the same views as consToday, consYestoday, consMonth and
   * consHalfyear.
   */
  public View todayContainer;

  public View yestodayContainer;

  public View monthContainer;

  public View halfyearContainer;

  /**
   * No activity field receives this view, so this field is the only reference unbind can use to
   * detach its listener.
   */
  public View moreClickArea;

  /**
   * Every lookup is required. If an id is absent under source, or a view has an unexpected class,
   * ButterKnife throws IllegalStateException and the constructor stops. Activity fields already
   * assigned stay set, and no binding object exists to unbind.
   */
  @UiThread
  public QQCleanFileActivity_ViewBinding(QQCleanFileActivity target, View source) {
    this.target = target;
    // Reused for each clickable lookup; each listener receives the clicked view as an argument
    // instead of reading this variable.
    View view;

    // findRequiredViewAsType does the lookup and the cast in one call; the string argument only
    // feeds the exception message when that fails.
    target.recycleViewToday = Utils.findRequiredViewAsType(source, R.id.d8, StringDecoder.decode(""), RecyclerView.class);
    target.recycleViewYestoday = Utils.findRequiredViewAsType(source, R.id.e8, StringDecoder.decode(""), RecyclerView.class);
    target.recycleViewMonth = Utils.findRequiredViewAsType(source, R.id.c8, StringDecoder.decode(""), RecyclerView.class);
    target.recycleViewHalfyear = Utils.findRequiredViewAsType(source, R.id.b8, StringDecoder.decode(""), RecyclerView.class);
    target.cb_checkall = Utils.findRequiredViewAsType(source, R.id.f0, StringDecoder.decode(""), TextView.class);
    // Clickable views take two steps, findRequiredView then castView, so the untyped View can be
    // kept for the listener field while the activity gets the typed reference.
    view = Utils.findRequiredView(source, R.id.kc, StringDecoder.decode(""));
    target.tv_delete = Utils.castView(view, R.id.kc, StringDecoder.decode(""), TextView.class);
    deleteButton = view;
    // The listener captures the constructor's target parameter, not this.target, so nulling
    // this.target in unbind does not stop it; only setOnClickListener(null) there does. A click
    // arriving before the main thread runs the debouncer's posted re-enable step is ignored, and
    // that flag is shared by all such listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // All ten listeners call this one handler, so onClickView must tell them apart by the view
        // it is given.
        target.onClickView(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.Qd, StringDecoder.decode(""));
    target.tvSelectToday = Utils.castView(view, R.id.Qd, StringDecoder.decode(""), TextView.class);
    selectTodayContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickView(view);
      }
    });
    // The size labels get no listener, so unbind only nulls their activity fields.
    target.tvSizeToday = Utils.findRequiredViewAsType(source, R.id.de, StringDecoder.decode(""), TextView.class);
    target.tvSizeYestoday = Utils.findRequiredViewAsType(source, R.id.ee, StringDecoder.decode(""), TextView.class);
    target.tvSizeMonth = Utils.findRequiredViewAsType(source, R.id.be, StringDecoder.decode(""), TextView.class);
    target.tvSizeHalfyear = Utils.findRequiredViewAsType(source, R.id.ae, StringDecoder.decode(""), TextView.class);
    view = Utils.findRequiredView(source, R.id.Sd, StringDecoder.decode(""));
    target.tvSelectYestoday = Utils.castView(view, R.id.Sd, StringDecoder.decode(""), TextView.class);
    selectYestodayContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickView(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.Nd, StringDecoder.decode(""));
    target.tvSelectMonth = Utils.castView(view, R.id.Nd, StringDecoder.decode(""), TextView.class);
    selectMonthContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickView(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.Md, StringDecoder.decode(""));
    target.tvSelectHalfyear = Utils.castView(view, R.id.Md, StringDecoder.decode(""), TextView.class);
    selectHalfyearContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickView(view);
      }
    });
    target.ivArrowToday = Utils.findRequiredViewAsType(source, R.id.i3, StringDecoder.decode(""), ImageView.class);
    target.ivArrowHalfyear = Utils.findRequiredViewAsType(source, R.id.g3, StringDecoder.decode(""), ImageView.class);
    target.ivArrowYestoday = Utils.findRequiredViewAsType(source, R.id.j3, StringDecoder.decode(""), ImageView.class);
    target.ivArrowMonth = Utils.findRequiredViewAsType(source, R.id.h3, StringDecoder.decode(""), ImageView.class);
    view = Utils.findRequiredView(source, R.id.C0, StringDecoder.decode(""));
    // The four rows bound from here are ConstraintLayouts, yet they feed the same onClickView as
    // the select labels above.
    target.consToday = Utils.castView(view, R.id.C0, StringDecoder.decode(""), ConstraintLayout.class);
    todayContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickView(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.G0, StringDecoder.decode(""));
    target.consYestoday = Utils.castView(view, R.id.G0, StringDecoder.decode(""), ConstraintLayout.class);
    yestodayContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickView(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.z0, StringDecoder.decode(""));
    target.consMonth = Utils.castView(view, R.id.z0, StringDecoder.decode(""), ConstraintLayout.class);
    monthContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickView(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.y0, StringDecoder.decode(""));
    target.consHalfyear = Utils.castView(view, R.id.y0, StringDecoder.decode(""), ConstraintLayout.class);
    halfyearContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickView(view);
      }
    });
    target.layoutNotNet = Utils.findRequiredViewAsType(source, R.id.r5, StringDecoder.decode(""), LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.N8, StringDecoder.decode(""), ScrollView.class);
    // Bound only for its click, so castView is skipped.
    view = Utils.findRequiredView(source, R.id.k3, StringDecoder.decode(""));
    moreClickArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickView(view);
      }
    });
  }

  /**
   * Valid once, after a completed constructor; a second call finds target null and throws
   * IllegalStateException. Subclasses that override it must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    final QQCleanFileActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException(StringDecoder.decode(""));
    }
    // Cleared before anything else, so a repeated call fails at the check above instead of
    // reaching listener fields that are already null.
    this.target = null;

    // After this, the activity's view fields read null, so activity code must not use them once
    // unbind has run.
    target.recycleViewToday = null;
    target.recycleViewYestoday = null;
    target.recycleViewMonth = null;
    target.recycleViewHalfyear = null;
    target.cb_checkall = null;
    target.tv_delete = null;
    target.tvSelectToday = null;
    target.tvSizeToday = null;
    target.tvSizeYestoday = null;
    target.tvSizeMonth = null;
    target.tvSizeHalfyear = null;
    target.tvSelectYestoday = null;
    target.tvSelectMonth = null;
    target.tvSelectHalfyear = null;
    target.ivArrowToday = null;
    target.ivArrowHalfyear = null;
    target.ivArrowYestoday = null;
    target.ivArrowMonth = null;
    target.consToday = null;
    target.consYestoday = null;
    target.consMonth = null;
    target.consHalfyear = null;
    target.layoutNotNet = null;
    target.scrollView = null;

    // Detaching each listener drops the activity reference it captured; nulling the field then
    // leaves this binding holding no view. These calls rely on the constructor having set every
    // listener field.
    deleteButton.setOnClickListener(null);
    deleteButton = null;
    selectTodayContainer.setOnClickListener(null);
    selectTodayContainer = null;
    selectYestodayContainer.setOnClickListener(null);
    selectYestodayContainer = null;
    selectMonthContainer.setOnClickListener(null);
    selectMonthContainer = null;
    selectHalfyearContainer.setOnClickListener(null);
    selectHalfyearContainer = null;
    todayContainer.setOnClickListener(null);
    todayContainer = null;
    yestodayContainer.setOnClickListener(null);
    yestodayContainer = null;
    monthContainer.setOnClickListener(null);
    monthContainer = null;
    halfyearContainer.setOnClickListener(null);
    halfyearContainer = null;
    moreClickArea.setOnClickListener(null);
    moreClickArea = null;
  }
}
