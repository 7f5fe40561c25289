/*
 * Spins its image by animating the ROTATION property from 0 to 360 degrees without end. b starts
 * the spin, and detaching the view from its window cancels it.
 */
package com.solroto.clean.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image that turns round and round while something is being scanned.
 */
public final class RotationLoadingView extends AppCompatImageView {

    private ObjectAnimator rotation;

    /**
     * Only the code constructor exists, so this view is created in code, not inflated from XML.
     */
    public RotationLoadingView(Context context) {
        super(context);
    }

    public void setResId(int resId) {
        setImageResource(resId);
    }

    /** Starts turning. */
    public void b() {
        // The animator is built on the first call only and reused on later calls.
        if (rotation == null) {
            rotation = ObjectAnimator.ofFloat(this, ROTATION, 0f, 360f);
            // One full turn every 800 ms, at constant speed because the interpolator is linear.
            rotation.setDuration(800L);
            rotation.setInterpolator(new LinearInterpolator());
            rotation.setRepeatCount(ValueAnimator.INFINITE);
        }
        rotation.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling here keeps the endless animator from running after the view leaves the
        // window; a reattached view needs another call to b.
        if (rotation != null) {
            rotation.cancel();
        }
        super.onDetachedFromWindow();
    }
}
