/*
 * Dagger module that keeps the activity given at construction and hands the same instance out as
 * RxAppCompatActivity.
 */
package cc.ads;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the screen an {@link ActivityComponent} injects into.
 */
@Module
public class ActivityModule {

    private final RxAppCompatActivity activity;

    public ActivityModule(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * Same instance on every request; RxAppCompatActivity is also the type CameraScanPresenter's
     * constructor takes.
     */
    @Provides
    public RxAppCompatActivity provideActivity() {
        return activity;
    }
}
