/*
 * Each lifecycle hook the fragment forwards recomputes visibility from the fragment's current
 * state. Only a change fires the callback, and the change is then passed to every child fragment
 * that implements UserVisibilityCallback, so visibility flows down a fragment tree.
 */
package cc.ads;

import androidx.fragment.app.Fragment;

import java.util.List;

/**
 * Works out whether a fragment is really seen by the user (resumed, not hidden, its user-visible hint set and its
 * parent visible) and tells the callback and the child fragments when that changes.
 */
public final class UserVisibilityManager {
    private final Fragment fragment;
    private final UserVisibilityCallback callback;
    private boolean parentInvisible;
    /**
     * Starts false, so the first update that finds the fragment visible fires true, while an
     * invisible start fires nothing.
     */
    private boolean visible;

    public UserVisibilityManager(Fragment fragment, UserVisibilityCallback callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    public void onResume() {
        update();
    }

    public void onPause() {
        update();
    }

    /**
     * The argument is not read; update asks fragment.isHidden(), so the fragment must already hold
     * the new hidden state.
     */
    public void onHiddenChanged(boolean hidden) {
        update();
    }

    /**
     * Likewise getUserVisibleHint() must already return the new value when this is called.
     */
    public void setUserVisibleHint(boolean isVisibleToUser) {
        update();
    }

    public void onParentUserVisibilityChanged(boolean parentInvisible) {
        this.parentInvisible = parentInvisible;
        update();
    }

    private void update() {
        Fragment parent = fragment.getParentFragment();
        // Example: resumed, not hidden, hint true, no parent invisibility reported and no parent
        // or a shown parent gives true; any one failing gives false.
        boolean now = fragment.isResumed() && !fragment.isHidden() && fragment.getUserVisibleHint()
                && !parentInvisible && (parent == null || !parent.isHidden());
        if (now == visible) {
            return;
        }
        visible = now;
        callback.onUserVisibilityChanged(now);
        // getChildFragmentManager throws on a fragment that is not attached, so children are told
        // only while it is added, though the callback above has already fired.
        if (!fragment.isAdded()) {
            return;
        }
        List<Fragment> children = fragment.getChildFragmentManager().getFragments();
        for (Fragment child : children) {
            if (child instanceof UserVisibilityCallback) {
                ((UserVisibilityCallback) child).onParentUserVisibilityChanged(!now);
            }
        }
    }
}
