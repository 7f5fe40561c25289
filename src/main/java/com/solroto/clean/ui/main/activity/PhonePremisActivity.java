/*
 * Shows a full-screen Lottie animation from assets and closes as soon as the user touches the
 * screen. onCreate inflates the layout before it calls initAnimation, which depends on that order
 * because findViewById needs the inflated views.
 */
package com.solroto.clean.ui.main.activity;

import android.animation.Animator;
import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;

import androidx.annotation.Nullable;

import cc.ads.StringDecoder;

import com.airbnb.lottie.LottieAnimationView;
import com.solroto.clean.R;

public class PhonePremisActivity extends Activity {
    public LottieAnimationView lottieView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.e);
        initAnimation();
    }

    public final void initAnimation() {
        // The cast assumes the R.id.lg view in this layout is a LottieAnimationView. A different
        // type would throw ClassCastException.
        lottieView = (LottieAnimationView) findViewById(R.id.lg);
        // The animation and its image folder are both named before playAnimation starts playback.
        lottieView.setAnimation(StringDecoder.decode(""));
        lottieView.setImageAssetsFolder(StringDecoder.decode(""));
        lottieView.playAnimation();
        // Restart the animation each time it ends so it keeps looping.
        lottieView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                lottieView.playAnimation();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    // Any touch closes the screen.
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        finish();
        // finish only schedules the close. The event still goes to the default handler, and that
        // handler's result is returned.
        return super.onTouchEvent(event);
    }
}
