/*
 * A text head whose alpha pulses between full and 60 percent while the page is resumed; two
 * methods choose which text it shows.
 */
package com.solroto.clean.ui.securitycenter.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.solroto.clean.R;

/**
 * Head of the security centre: whether the phone was checked lately; it pulses while the page is in front.
 */
public final class SecurityHomeHeadView extends AppCompatTextView {

    private final ObjectAnimator pulse;

    public SecurityHomeHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pulse = ObjectAnimator.ofFloat(this, ALPHA, 1f, 0.6f);
        pulse.setDuration(1000L);
        pulse.setRepeatMode(ValueAnimator.REVERSE);
        // REVERSE with endless repeats fades down over one second and back up over the next, a
        // two-second cycle.
        pulse.setRepeatCount(ValueAnimator.INFINITE);
    }

    public void onResume() {
        // The check keeps a repeated resume from restarting the pulse mid-cycle.
        if (!pulse.isStarted()) {
            pulse.start();
        }
    }

    public void onPause() {
        pulse.cancel();
        // cancel leaves alpha wherever the pulse stopped, so it is reset to fully opaque.
        setAlpha(1f);
    }

    /** Long since the last check. */
    public void showElapsedState() {
        setText(R.string.security_head_elapsed);
    }

    public void showNormalState() {
        setText(R.string.security_head_normal);
    }
}
