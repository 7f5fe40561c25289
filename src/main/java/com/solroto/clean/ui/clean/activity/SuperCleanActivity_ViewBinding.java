/*
 * Finds each view of SuperCleanActivity's layout by id, casts it to its field's type and stores it
 * on the activity. unbind sets those fields back to null. The binding keeps its target until
 * unbind, which may run only once.
 */
package com.solroto.clean.ui.clean.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.solroto.clean.R;
import com.solroto.clean.widget.FuturaRoundTextView;

/** The view binding that ButterKnife's processor makes for the @BindView fields of SuperCleanActivity. */
public class SuperCleanActivity_ViewBinding implements Unbinder {
  private SuperCleanActivity target;

  @UiThread
  public SuperCleanActivity_ViewBinding(SuperCleanActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.view_lottie_bottom = Utils.findRequiredViewAsType(source, R.id.view_lottie_bottom, "field 'view_lottie_bottom'", LottieAnimationView.class);
    target.view_lottie_top = Utils.findRequiredViewAsType(source, R.id.view_lottie_top, "field 'view_lottie_top'", LottieAnimationView.class);
    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    target.tv_clean_count = Utils.findRequiredViewAsType(source, R.id.tv_clean_count, "field 'tv_clean_count'", FuturaRoundTextView.class);
    target.tv_clean_unit = Utils.findRequiredViewAsType(source, R.id.tv_clean_unit, "field 'tv_clean_unit'", FuturaRoundTextView.class);
    // The iv_ fields are bound as TextView, so those ids must be TextViews in the layout.
    target.iv_clean_bg01 = Utils.findRequiredViewAsType(source, R.id.iv_clean_bg01, "field 'iv_clean_bg01'", TextView.class);
    target.iv_clean_bg02 = Utils.findRequiredViewAsType(source, R.id.iv_clean_bg02, "field 'iv_clean_bg02'", TextView.class);
    target.iv_clean_bg03 = Utils.findRequiredViewAsType(source, R.id.iv_clean_bg03, "field 'iv_clean_bg03'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuperCleanActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so this binding no longer
    // holds the activity.
    this.target = null;

    target.view_lottie_bottom = null;
    target.view_lottie_top = null;
    target.tv_back = null;
    target.tv_clean_count = null;
    target.tv_clean_unit = null;
    target.iv_clean_bg01 = null;
    target.iv_clean_bg02 = null;
    target.iv_clean_bg03 = null;
  }
}
