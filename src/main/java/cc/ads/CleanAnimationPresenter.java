/*
 * Provides two view animations: an image property swept from 0 to 360 that repeats forever, and a
 * number eased between two values and written into a TextView on every frame.
 */
package cc.ads;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.solroto.clean.tool.tiktok.activity.TikTokCleanActivity;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

public class CleanAnimationPresenter extends BasePresenter<TikTokCleanActivity, CleanModel> {

    /**
     * The current animated Float goes through NumberFormatter, and prefixing an empty string turns
     * the result into text.
     */
    public static void updateText(TextView textView, ValueAnimator valueAnimator) {
        textView.setText("" + NumberFormatter.formatValue((Float) valueAnimator.getAnimatedValue()));
    }

    public CleanAnimationPresenter(RxAppCompatActivity activity) {
    }

    public ObjectAnimator startRotation(ImageView image) {
        // Linear interpolation keeps the speed constant so each repeat joins the next without a
        // pause; the caller must cancel the returned animator, since it never ends on its own.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(image, StringDecoder.decode("Q19EU0RYX14="), 0f, 360f);
        objectAnimator.setDuration(500);
        objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.start();
        return objectAnimator;
    }

    public ValueAnimator animateText(TextView textView, float start, float end) {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(start, end); // (float, float) where 2nd argument is end value
        valueAnimator.setDuration(500);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.addUpdateListener(animation -> {
            updateText(textView, animation);
        });
        valueAnimator.start();
        return valueAnimator;
    }
}
