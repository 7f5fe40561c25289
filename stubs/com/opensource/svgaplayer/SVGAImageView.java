package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for SVGAPlayer's SVGAImageView (not served): an ImageView whose animation starts and stops;
 * it plays no SVGA file, it keeps the image it is given.
 */
public class SVGAImageView extends ImageView {

    private boolean isAnimating;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isAnimating() {
        return isAnimating;
    }

    public void startAnimation() {
        isAnimating = true;
    }

    public void stopAnimation() {
        isAnimating = false;
    }

    // Shows the frame at the given share of the animation, playing on from there or not.
    public void stepToPercentage(double percentage, boolean andPlay) {
        // Only the flag changes here; no frame is drawn, unlike SVGAPlayer, which shows that
        // frame.
        isAnimating = andPlay;
    }
}
