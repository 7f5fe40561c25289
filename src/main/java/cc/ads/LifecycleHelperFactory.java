package cc.ads;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

public final class LifecycleHelperFactory implements ComponentFactory {
    public static RxLifecycleHelper create(RxAppCompatActivity activity) {
        return new RxLifecycleHelper(activity);
    }
}
