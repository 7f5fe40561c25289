/*
 * Builds an RxActivityHelper bound to the given activity; each call returns a new helper.
 */
package cc.ads;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

public final class LifecycleProviderFactory implements ComponentFactory {
    public static RxActivityHelper create(RxAppCompatActivity delegation) {
        return new RxActivityHelper(delegation);
    }
}
