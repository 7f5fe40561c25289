/*
 * Adds a blocking progress overlay to a container and removes it again, controlled through the
 * static Companion. show adds one instance under a fixed tag, but only if none is present. hide
 * removes every instance of this class that the manager holds. Both commit with state loss
 * allowed, so the calls do not throw after the host's state has been saved, and the change is not
 * restored afterwards.
 */
package com.ixnovik.vm_action.loading;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * The action-loading overlay: a progress indicator laid over a container while an action runs.
 */
public final class FragmentActionLoading extends Fragment {
    /**
     * A single shared instance; its private constructor means this is the only Companion.
     */
    public static final Companion Companion = new Companion();
    private static final String TAG = "FragmentActionLoading";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The overlay is built in code, with no layout resource: a full FrameLayout with one
        // centred ProgressBar.
        FrameLayout layout = new FrameLayout(inflater.getContext());
        // A clickable layout consumes touches, so views under the overlay in the same container do
        // not receive them while it is shown.
        layout.setClickable(true);
        layout.addView(new ProgressBar(inflater.getContext()),
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return layout;
    }

    public static final class Companion {
        private Companion() {
        }

        public void show(FragmentManager manager, int containerId) {
            // The tag check makes repeated show calls add one overlay, not a stack of them. A
            // transaction that is still pending is not found here yet, so two quick calls can both
            // pass the check.
            if (manager.findFragmentByTag(TAG) == null) {
                manager.beginTransaction().add(containerId, new FragmentActionLoading(), TAG).commitAllowingStateLoss();
            }
        }

        public void hide(FragmentManager manager) {
            // Matches by class rather than by tag, so overlays added by any path are removed, all
            // in separate transactions.
            for (Fragment fragment : manager.getFragments()) {
                if (fragment instanceof FragmentActionLoading) {
                    manager.beginTransaction().remove(fragment).commitAllowingStateLoss();
                }
            }
        }
    }
}
