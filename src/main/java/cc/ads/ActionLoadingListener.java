/*
 * Callback pair a caller invokes to show, then hide, an action's loading state.
 */
package cc.ads;

public interface ActionLoadingListener {
    void showActionLoading();

    void hideActionLoading();
}
