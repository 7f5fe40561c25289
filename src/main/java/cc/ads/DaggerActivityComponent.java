package cc.ads;

import dagger.internal.Preconditions;

/**
 * {@link ActivityComponent} as Dagger generates it: each inject method hands the screen its presenter.
 */
public final class DaggerActivityComponent implements ActivityComponent {

    private final ActivityModule activityModule;

    private DaggerActivityComponent(ActivityModule activityModule) {
        this.activityModule = activityModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ActivityModule activityModule;

        private Builder() {
        }

        public Builder activityModule(ActivityModule activityModule) {
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        public ActivityComponent build() {
            Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
            return new DaggerActivityComponent(activityModule);
        }
    }
}
