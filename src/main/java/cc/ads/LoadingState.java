/*
 * Instances come only from loading and idle, each call a new object, so compare the loading flag
 * rather than references.
 */
package cc.ads;

/**
 * The action-loading state that {@link LoadingViewModel2} posts: loading while an action runs, idle after it.
 */
public final class LoadingState {
    public final boolean loading;

    private LoadingState(boolean loading) {
        this.loading = loading;
    }

    public boolean getLoading() {
        return loading;
    }

    public static LoadingState loading() {
        return new LoadingState(true);
    }

    public static LoadingState idle() {
        return new LoadingState(false);
    }
}
