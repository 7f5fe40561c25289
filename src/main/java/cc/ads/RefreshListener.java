package cc.ads;

public interface RefreshListener {
    /**
     * Lets the host decide whether pulling should trigger a refresh.
     */
    boolean enableRefresh();
    void onErrorViewClicked();
    void onRefreshViewPulled();
}
