/*
 * Make transformers that end an activity's Rx stream at its DESTROY or PAUSE event; applied with
 * compose, the stream completes then instead of outliving the screen.
 */
package cc.ads;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.android.ActivityEvent;

public class LifecycleTransformers {

    public static <T> LifecycleTransformer<T> bindDestroy(LifecycleProvider<ActivityEvent> provider) {
        return provider.bindUntilEvent(ActivityEvent.DESTROY);
    }

    /**
     * The stream stops at pause, so a resumed screen has to subscribe again.
     */
    public static <T> LifecycleTransformer<T> bindPause(LifecycleProvider<ActivityEvent> provider) {
        return provider.bindUntilEvent(ActivityEvent.PAUSE);
    }
}
