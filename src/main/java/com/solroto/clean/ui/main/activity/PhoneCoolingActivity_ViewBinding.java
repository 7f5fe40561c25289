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

import cc.ads.DebouncedClickListener;
import cc.ads.StringDecoder;
import cc.ads.ViewFinder;

import com.airbnb.lottie.LottieAnimationView;
import com.solroto.clean.R$id;
import com.solroto.clean.widget.ArcProgressBar;

public class PhoneCoolingActivity_ViewBinding implements Unbinder {
  public PhoneCoolingActivity target;

  public View processLayoutView;

  public View hardwareLayoutView;

  public View notNetLayoutView;

  public View coolView;

  @UiThread
  public PhoneCoolingActivity_ViewBinding(final PhoneCoolingActivity target, View source) {
    this.target = target;

    View view;
    target.mTextTemperature = ViewFinder.findRequiredViewAsType(source, R$id.ia, StringDecoder.decode(""), TextView.class);
    target.mBgTitle = ViewFinder.findRequiredViewAsType(source, R$id.B5, StringDecoder.decode(""), RelativeLayout.class);
    target.mImageTitle = ViewFinder.findRequiredViewAsType(source, R$id.v, StringDecoder.decode(""), ImageView.class);
    target.mTextTemperatureTips = ViewFinder.findRequiredViewAsType(source, R$id.ka, StringDecoder.decode(""), TextView.class);
    target.mTextTitleProcess = ViewFinder.findRequiredViewAsType(source, R$id.oa, StringDecoder.decode(""), TextView.class);
    target.mRecyclerProcess = ViewFinder.findRequiredViewAsType(source, R$id.j8, StringDecoder.decode(""), RecyclerView.class);
    view = ViewFinder.findRequiredView(source, R$id.u5, StringDecoder.decode(""));
    target.mLayoutProcess = ViewFinder.castView(view, R$id.u5, StringDecoder.decode(""), ConstraintLayout.class);
    processLayoutView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View v) {
        target.onMLayoutProcessClicked();
      }
    });
    target.mTextTitleHardware = ViewFinder.findRequiredViewAsType(source, R$id.na, StringDecoder.decode(""), TextView.class);
    target.mIconCpu = ViewFinder.findRequiredViewAsType(source, R$id.J1, StringDecoder.decode(""), ImageView.class);
    view = ViewFinder.findRequiredView(source, R$id.n5, StringDecoder.decode(""));
    target.mLayoutHardware = ViewFinder.castView(view, R$id.n5, StringDecoder.decode(""), ConstraintLayout.class);
    hardwareLayoutView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View v) {
        target.onMLayoutHardwareClicked();
      }
    });
    target.mLayoutBottom = ViewFinder.findRequiredViewAsType(source, R$id.X4, StringDecoder.decode(""), LinearLayout.class);
    target.mProgressBar = ViewFinder.findRequiredViewAsType(source, R$id.X7, StringDecoder.decode(""), ArcProgressBar.class);
    target.mImagePoint = ViewFinder.findRequiredViewAsType(source, R$id.r2, StringDecoder.decode(""), ImageView.class);
    target.mTextTemperatureNumber = ViewFinder.findRequiredViewAsType(source, R$id.ja, StringDecoder.decode(""), TextView.class);
    target.mLayoutAnimCool = ViewFinder.findRequiredViewAsType(source, R$id.W4, StringDecoder.decode(""), ConstraintLayout.class);
    target.mLayoutContentCool = ViewFinder.findRequiredViewAsType(source, R$id.e5, StringDecoder.decode(""), RelativeLayout.class);
    target.mLayoutCoolView = ViewFinder.findRequiredViewAsType(source, R$id.g5, StringDecoder.decode(""), ConstraintLayout.class);
    target.mLayoutTitleContent = ViewFinder.findRequiredViewAsType(source, R$id.D5, StringDecoder.decode(""), RelativeLayout.class);
    target.mLottieAnimationView = ViewFinder.findRequiredViewAsType(source, R$id.ng, StringDecoder.decode(""), LottieAnimationView.class);
    target.mAnimationView = ViewFinder.findRequiredViewAsType(source, R$id.og, StringDecoder.decode(""), LottieAnimationView.class);
    target.mLayoutCleanFinish = ViewFinder.findRequiredViewAsType(source, R$id.b5, StringDecoder.decode(""), ConstraintLayout.class);
    target.mNestedScrollView = ViewFinder.findRequiredViewAsType(source, R$id.H7, StringDecoder.decode(""), NestedScrollView.class);
    view = ViewFinder.findRequiredView(source, R$id.r5, StringDecoder.decode(""));
    target.mLayoutNotNet = ViewFinder.castView(view, R$id.r5, StringDecoder.decode(""), LinearLayout.class);
    notNetLayoutView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View v) {
        target.onNetLayoutClicked();
      }
    });
    target.mLayoutJunkClean = ViewFinder.findRequiredViewAsType(source, R$id.o5, StringDecoder.decode(""), RelativeLayout.class);
    target.mLayoutBottomContent = ViewFinder.findRequiredViewAsType(source, R$id.Y4, StringDecoder.decode(""), LinearLayout.class);
    target.mLayoutCoolBottom = ViewFinder.findRequiredViewAsType(source, R$id.f5, StringDecoder.decode(""), ImageView.class);
    target.mTvCooling = ViewFinder.findRequiredViewAsType(source, R$id.bc, StringDecoder.decode(""), TextView.class);
    target.mFlAnim = ViewFinder.findRequiredViewAsType(source, R$id.c1, StringDecoder.decode(""), FrameLayout.class);
    target.mRlAnim = ViewFinder.findRequiredViewAsType(source, R$id.t8, StringDecoder.decode(""), RelativeLayout.class);
    view = ViewFinder.findRequiredView(source, R$id.S9, StringDecoder.decode(""));
    coolView = view;
    view.setOnClickListener(new DebouncedClickListener() {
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
    if (target == null) throw new IllegalStateException(StringDecoder.decode(""));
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
