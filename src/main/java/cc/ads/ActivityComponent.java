package cc.ads;

import dagger.Component;

/**
 * Injects the presenters of the clean module's MVP screens.
 */
@Component(modules = ActivityModule.class)
public interface ActivityComponent {
}
