/*
 * Transparent full-screen activity that plays one Lottie animation and then closes itself.
 * onCreate sets the status bar and the layout, then initAnimation loads the asset folder and JSON,
 * starts playback and listens for the end. When the animation ends, finishAfterAnimation asks
 * WidgetHelper to add a widget and records the stop time, but only when
 * ScaleProvider.isSettingsDue() is true; it always finishes.
 */
package com.solroto.clean.ui.accwidget;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import cc.ads.StatusBarUtils;
import cc.ads.StringDecoder;
import cc.ads.WidgetHelper;
import cc.ads.ScaleProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.solroto.clean.R;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * 角色：桌面小部件动画界面。
 * 能力：播放桌面相关动画效果。
 */
public final class AccDesktopAnimationActivity extends Activity {
    /**
     * Assigned to the activity itself at construction; getContext returns this same reference.
     */
    public Context context = this;
    public String animationImage = StringDecoder.decode("");

    public String animationJson = StringDecoder.decode("");


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both branches set a transparent status bar; only API 23 and above pass true as the third
        // argument to StatusBarUtils.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtils.setStatusBarColor(this, getResources().getColor(android.R.color.transparent), true);
        } else {
            StatusBarUtils.setStatusBarColor(this, getResources().getColor(android.R.color.transparent), false);
        }
        setContentView(R.layout.a0);
        initAnimation();
    }

    /**
     * No repeat count is set, so Lottie's default of zero applies and onAnimationEnd fires once,
     * after a single pass.
     */
    public final void initAnimation() {
        ((LottieAnimationView) findViewById(R.id.t7)).setImageAssetsFolder(animationImage);
        ((LottieAnimationView) findViewById(R.id.t7)).setAnimation(animationJson);
        ((LottieAnimationView) findViewById(R.id.t7)).playAnimation();
        ((LottieAnimationView) findViewById(R.id.t7)).addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NotNull Animator animation) {
                Intrinsics.checkNotNullParameter(animation, StringDecoder.decode(""));
            }

            @Override
            public void onAnimationEnd(@NotNull Animator animation) {
                Intrinsics.checkNotNullParameter(animation, StringDecoder.decode(""));
                // Only the end callback acts; cancel, start and repeat just run parameter checks.
                finishAfterAnimation();
            }

            @Override
            public void onAnimationCancel(@NotNull Animator animation) {
                Intrinsics.checkNotNullParameter(animation, StringDecoder.decode(""));
            }

            @Override
            public void onAnimationRepeat(@NotNull Animator animation) {
                Intrinsics.checkNotNullParameter(animation, StringDecoder.decode(""));
            }
        });
    }

    public final void finishAfterAnimation() {
        // Adding the widget and marking the stop time happen together, so both are skipped when
        // settings are not due.
        if (ScaleProvider.isSettingsDue()) {
            WidgetHelper.INSTANCE.addWidget(this);
            ScaleProvider.markStopTime();
        }
        finish();
    }

    public final Context getContext() {
        return this.context;
    }

}
