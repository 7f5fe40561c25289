package cc.ads;

/**
 * Receives changes of a fragment's own visibility and of its parent's.
 */
public interface UserVisibilityCallback {
    void onUserVisibilityChanged(boolean isVisibleToUser);

    void onParentUserVisibilityChanged(boolean parentInvisible);
}
