/*
 * As a DataCallback, the request itself can be passed to a load.
 */
package cc.ads;

/**
 * A load request that says which loading indicator the screen shows while it runs.
 */
public interface LoadableRequest extends DataCallback {
    boolean showDataLoading();

    boolean isShowRefreshLoading();
}
