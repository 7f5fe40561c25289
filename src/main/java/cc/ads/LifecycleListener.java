/*
 * Callbacks for a component's destroy, start and stop lifecycle events.
 */
package cc.ads;

/**
 * 生命周期监听器
 */
public interface LifecycleListener {
    void onDestroy();
    void onStart();
    void onStop();
}
