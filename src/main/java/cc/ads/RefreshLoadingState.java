/*
 * An immutable state that can be built only through its two factories.
 */
package cc.ads;

/**
 * The pull-to-refresh state that {@link StatefulViewModelApi} posts: refreshing, then finished with or without success.
 */
public final class RefreshLoadingState {
    public final boolean refreshing;
    public final boolean success;

    /**
     * Private, so the only pairs that exist are refreshing with no success, and finished with the
     * given outcome.
     */
    private RefreshLoadingState(boolean refreshing, boolean success) {
        this.refreshing = refreshing;
        this.success = success;
    }

    public static RefreshLoadingState refreshing() {
        // success is always false while refreshing, so it is meaningful only after a finish.
        return new RefreshLoadingState(true, false);
    }

    public static RefreshLoadingState finished(boolean success) {
        return new RefreshLoadingState(false, success);
    }
}
