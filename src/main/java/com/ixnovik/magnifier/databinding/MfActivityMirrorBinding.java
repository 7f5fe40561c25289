/*
 * View binding for the mf_activity_mirror layout: inflate builds the view tree, and bind finds the
 * PreviewView with id view_finder and wraps it with the FrameLayout root. If the view is missing,
 * bind throws a NullPointerException whose message names the id.
 */
package com.ixnovik.magnifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.ads.StringDecoder;

import com.ixnovik.magnifier.R;

public final class MfActivityMirrorBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final PreviewView viewFinder;

    private MfActivityMirrorBinding(@NonNull FrameLayout rootView, @NonNull PreviewView viewFinder) {
        this.rootView = rootView;
        this.viewFinder = viewFinder;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MfActivityMirrorBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root gets no layout params from one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MfActivityMirrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached so the parent still supplies layout params; attaching is done
        // by hand, and a null parent with attachToParent true throws.
        View root = inflater.inflate(R.layout.mf_activity_mirror, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MfActivityMirrorBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id is set before the lookup so that after the break it still names the view that was
            // not found.
            id = R.id.view_finder;
            PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
            if (viewFinder == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a FrameLayout.
            return new MfActivityMirrorBinding((FrameLayout) rootView, viewFinder);
        }
        // getResourceName turns the int id into its full resource name, e.g. one ending in
        // id/view_finder.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
