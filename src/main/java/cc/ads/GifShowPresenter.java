/*
 * Builds two animators for the GIF screen and starts them at once; both are returned so the screen
 * can cancel them, which matters most for the rotation because it repeats without end.
 */
package cc.ads;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.solroto.clean.tool.gifmaker.activity.GifShowActivity;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

/**
 * Animations of the GIF cache screen: the rotating scan icons and the counting size.
 */
public class GifShowPresenter extends BasePresenter<GifShowActivity, CleanModel> {

    public GifShowPresenter(RxAppCompatActivity activity) {
    }

    public ObjectAnimator startRotation(ImageView image) {
        // One full turn every 500 ms, repeated forever; the linear interpolator keeps the speed
        // even, so the joins between turns do not slow down.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(image, "rotation", 0f, 360f);
        objectAnimator.setDuration(500);
        objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.start();
        return objectAnimator;
    }

    /**
     * Counts from start to end over 500 ms, easing in and out; each frame writes the formatted
     * current value, e.g. start 0 and end 120 finish on the text of formatValue(120f).
     */
    public ValueAnimator animateNumber(TextView textView, float start, float end) {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(start, end);
        valueAnimator.setDuration(500);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.addUpdateListener(animation ->
                textView.setText("" + NumberFormatter.formatValue((Float) animation.getAnimatedValue())));
        valueAnimator.start();
        return valueAnimator;
    }
}
