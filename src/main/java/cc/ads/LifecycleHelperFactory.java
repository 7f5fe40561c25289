/*
 * Factory that wraps an RxAppCompatActivity in a new RxActivityHelper on every call.
 */
package cc.ads;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

public final class LifecycleHelperFactory implements ComponentFactory {
    public static RxActivityHelper create(RxAppCompatActivity activity) {
        return new RxActivityHelper(activity);
    }
}
