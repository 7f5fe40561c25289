/*
 * Connects the views of a PhoneCoolingActivity layout to the activity's fields and routes clicks
 * on four views to the activity's handler methods. The constructor looks up each view by resource
 * id under the source view with Butterknife's Utils, which throws if a required view is missing or
 * has an unexpected type. For each clickable view it keeps a separate reference, because unbind
 * clears the activity's fields first and then uses these references to detach the listeners.
 * unbind can succeed only once per binding. Afterwards the activity holds no view references, and
 * none of the four views keeps a listener that points back to the activity.
 */
package com.solroto.clean.ui.main.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import cc.ads.StringDecoder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.solroto.clean.R;
import com.solroto.clean.widget.ArcProgressBar;

public class PhoneCoolingActivity_ViewBinding implements Unbinder {
  public PhoneCoolingActivity target;

  /**
   * The view stored as mLayoutProcess, kept here so its listener can be removed after that field
   * is nulled.
   */
  public View processLayoutView;

  /**
   * The view stored as mLayoutHardware, kept for the same listener cleanup.
   */
  public View hardwareLayoutView;

  /**
   * The view stored as mLayoutNotNet, kept for the same listener cleanup.
   */
  public View notNetLayoutView;

  /**
   * The only reference to the R.id.S9 view. The activity gets no field for it, only its click
   * callback.
   */
  public View coolView;

  @UiThread
  public PhoneCoolingActivity_ViewBinding(final PhoneCoolingActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a listener and a typed field or reference, and
    // reassigned before each use.
    View view;
    target.mTextTemperature = Utils.findRequiredViewAsType(source, R.id.ia, StringDecoder.decode(""), TextView.class);
    target.mBgTitle = Utils.findRequiredViewAsType(source, R.id.B5, StringDecoder.decode(""), RelativeLayout.class);
    target.mImageTitle = Utils.findRequiredViewAsType(source, R.id.v, StringDecoder.decode(""), ImageView.class);
    target.mTextTemperatureTips = Utils.findRequiredViewAsType(source, R.id.ka, StringDecoder.decode(""), TextView.class);
    target.mTextTitleProcess = Utils.findRequiredViewAsType(source, R.id.oa, StringDecoder.decode(""), TextView.class);
    target.mRecyclerProcess = Utils.findRequiredViewAsType(source, R.id.j8, StringDecoder.decode(""), RecyclerView.class);
    // Looked up as a plain View, then cast, so one object serves both the typed field and the
    // listener.
    view = Utils.findRequiredView(source, R.id.u5, StringDecoder.decode(""));
    target.mLayoutProcess = Utils.castView(view, R.id.u5, StringDecoder.decode(""), ConstraintLayout.class);
    processLayoutView = view;
    // The debouncing listener filters rapid repeated clicks, so onMLayoutProcessClicked is not
    // called several times in a burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMLayoutProcessClicked();
      }
    });
    target.mTextTitleHardware = Utils.findRequiredViewAsType(source, R.id.na, StringDecoder.decode(""), TextView.class);
    target.mIconCpu = Utils.findRequiredViewAsType(source, R.id.J1, StringDecoder.decode(""), ImageView.class);
    // Follows the same lookup, cast and listener sequence as the process layout, with its own
    // handler.
    view = Utils.findRequiredView(source, R.id.n5, StringDecoder.decode(""));
    target.mLayoutHardware = Utils.castView(view, R.id.n5, StringDecoder.decode(""), ConstraintLayout.class);
    hardwareLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMLayoutHardwareClicked();
      }
    });
    target.mLayoutBottom = Utils.findRequiredViewAsType(source, R.id.X4, StringDecoder.decode(""), LinearLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.X7, StringDecoder.decode(""), ArcProgressBar.class);
    target.mImagePoint = Utils.findRequiredViewAsType(source, R.id.r2, StringDecoder.decode(""), ImageView.class);
    target.mTextTemperatureNumber = Utils.findRequiredViewAsType(source, R.id.ja, StringDecoder.decode(""), TextView.class);
    target.mLayoutAnimCool = Utils.findRequiredViewAsType(source, R.id.W4, StringDecoder.decode(""), ConstraintLayout.class);
    target.mLayoutContentCool = Utils.findRequiredViewAsType(source, R.id.e5, StringDecoder.decode(""), RelativeLayout.class);
    target.mLayoutCoolView = Utils.findRequiredViewAsType(source, R.id.g5, StringDecoder.decode(""), ConstraintLayout.class);
    target.mLayoutTitleContent = Utils.findRequiredViewAsType(source, R.id.D5, StringDecoder.decode(""), RelativeLayout.class);
    target.mLottieAnimationView = Utils.findRequiredViewAsType(source, R.id.ng, StringDecoder.decode(""), LottieAnimationView.class);
    target.mAnimationView = Utils.findRequiredViewAsType(source, R.id.og, StringDecoder.decode(""), LottieAnimationView.class);
    target.mLayoutCleanFinish = Utils.findRequiredViewAsType(source, R.id.b5, StringDecoder.decode(""), ConstraintLayout.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.H7, StringDecoder.decode(""), NestedScrollView.class);
    // Also uses R.id.r5, the id that PhoneCleanActivity's binding uses for its error layout, bound
    // here as a LinearLayout.
    view = Utils.findRequiredView(source, R.id.r5, StringDecoder.decode(""));
    target.mLayoutNotNet = Utils.castView(view, R.id.r5, StringDecoder.decode(""), LinearLayout.class);
    notNetLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNetLayoutClicked();
      }
    });
    target.mLayoutJunkClean = Utils.findRequiredViewAsType(source, R.id.o5, StringDecoder.decode(""), RelativeLayout.class);
    target.mLayoutBottomContent = Utils.findRequiredViewAsType(source, R.id.Y4, StringDecoder.decode(""), LinearLayout.class);
    target.mLayoutCoolBottom = Utils.findRequiredViewAsType(source, R.id.f5, StringDecoder.decode(""), ImageView.class);
    target.mTvCooling = Utils.findRequiredViewAsType(source, R.id.bc, StringDecoder.decode(""), TextView.class);
    target.mFlAnim = Utils.findRequiredViewAsType(source, R.id.c1, StringDecoder.decode(""), FrameLayout.class);
    target.mRlAnim = Utils.findRequiredViewAsType(source, R.id.t8, StringDecoder.decode(""), RelativeLayout.class);
    // Only findRequiredView is used here, with no cast and no target field, because only the click
    // is needed.
    view = Utils.findRequiredView(source, R.id.S9, StringDecoder.decode(""));
    coolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMLayoutCoolClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneCoolingActivity target = this.target;
    // A null target means this binding was already released, so the call throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(""));
    // The target is cleared before its fields, which marks the binding as released.
    this.target = null;

    target.mTextTemperature = null;
    target.mBgTitle = null;
    target.mImageTitle = null;
    target.mTextTemperatureTips = null;
    target.mTextTitleProcess = null;
    target.mRecyclerProcess = null;
    target.mLayoutProcess = null;
    target.mTextTitleHardware = null;
    target.mIconCpu = null;
    target.mLayoutHardware = null;
    target.mLayoutBottom = null;
    target.mProgressBar = null;
    target.mImagePoint = null;
    target.mTextTemperatureNumber = null;
    target.mLayoutAnimCool = null;
    target.mLayoutContentCool = null;
    target.mLayoutCoolView = null;
    target.mLayoutTitleContent = null;
    target.mLottieAnimationView = null;
    target.mAnimationView = null;
    target.mLayoutCleanFinish = null;
    target.mNestedScrollView = null;
    target.mLayoutNotNet = null;
    target.mLayoutJunkClean = null;
    target.mLayoutBottomContent = null;
    target.mLayoutCoolBottom = null;
    target.mTvCooling = null;
    target.mFlAnim = null;
    target.mRlAnim = null;

    // All four saved views were set by the constructor, so none is null on a first unbind.
    // Clearing each listener drops that view's reference to the activity.
    processLayoutView.setOnClickListener(null);
    processLayoutView = null;
    hardwareLayoutView.setOnClickListener(null);
    hardwareLayoutView = null;
    notNetLayoutView.setOnClickListener(null);
    notNetLayoutView = null;
    coolView.setOnClickListener(null);
    coolView = null;
  }
}
