package cc.ads;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

public final class LifecycleProviderFactory implements ComponentFactory {
    public static LifecycleProvider create(RxAppCompatActivity delegation) {
        return new LifecycleProvider(delegation);
    }
}
