/*
 * Callbacks to show a running refresh and to end it, with or without success.
 */
package cc.ads;

public interface RefreshLoadingListener {
    void showRefreshing();

    void finishRefresh(boolean success);
}
