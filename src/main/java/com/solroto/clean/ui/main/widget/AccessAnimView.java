/*
 * Draws a full-screen green overlay with a fan image in the centre and a count text near the
 * bottom. startAnim shows it, spins the fan endlessly and animates the count down to zero. When
 * the count ends, the fan stops and the callback runs. Detaching from the window cancels both
 * animators without running the callback.
 */
package com.solroto.clean.ui.main.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.solroto.clean.R;

/**
 * Full-screen accelerate animation of the one-key accelerate screen: a spinning fan while the count of
 * released apps runs down to zero.
 */
public class AccessAnimView extends FrameLayout {
    private final ImageView ivFan;
    private final TextView tvCount;
    private ValueAnimator countAnimator;
    private ObjectAnimator fanAnimator;

    public AccessAnimView(Context context) {
        this(context, null);
    }

    public AccessAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFF06C581);
        // A clickable view consumes touches, so the screen beneath receives none while the overlay
        // is up.
        setClickable(true);
        ivFan = new ImageView(context);
        ivFan.setImageResource(R.drawable.clean_ic_fan);
        addView(ivFan, new LayoutParams(dp(120), dp(120), Gravity.CENTER));
        tvCount = new TextView(context);
        tvCount.setTextColor(Color.WHITE);
        tvCount.setTextSize(20);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        lp.bottomMargin = dp(120);
        addView(tvCount, lp);
    }

    private int dp(int v) {
        // Converts dp to pixels, rounding to the nearest pixel: 120 dp at density 2.75 gives 330 +
        // 0.5, which the cast turns into 330.
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Shows the view, spins the fan and counts {@code count} apps down to 0, then runs {@code onEnd}. */
    public void startAnim(int count, Runnable onEnd) {
        setVisibility(View.VISIBLE);
        fanAnimator = ObjectAnimator.ofFloat(ivFan, View.ROTATION, 0f, 360f);
        fanAnimator.setInterpolator(new LinearInterpolator());
        // Linear timing with endless repeats gives a steady 360-degree turn every 500 ms, with no
        // easing at each restart.
        fanAnimator.setRepeatCount(ValueAnimator.INFINITE);
        fanAnimator.setDuration(500);
        fanAnimator.start();
        countAnimator = ValueAnimator.ofInt(count, 0);
        countAnimator.setDuration(2000);
        // Each update shows the current value in the string; starting from 10, the text passes
        // through 9, 8 and so on down to 0 over two seconds.
        countAnimator.addUpdateListener(a -> tvCount.setText(getContext().getString(R.string.clean_releasing, (int) a.getAnimatedValue())));
        countAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                fanAnimator.cancel();
                if (onEnd != null) {
                    onEnd.run();
                }
            }
        });
        countAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (countAnimator != null) {
            // Listeners are removed before cancel because cancel fires onAnimationEnd, which would
            // otherwise stop the fan and run onEnd after the view is gone.
            countAnimator.removeAllListeners();
            countAnimator.cancel();
        }
        if (fanAnimator != null) {
            fanAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
