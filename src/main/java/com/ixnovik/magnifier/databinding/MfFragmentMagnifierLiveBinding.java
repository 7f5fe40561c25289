/*
 * Binds the mf_fragment_magnifier_live layout. Four text controls sit beside two FrameLayout ad
 * slots. inflate creates the tree, attaches it to the parent only on request, and hands the root
 * to bind. bind checks each id in order and builds the holder only when all six resolve. Otherwise
 * it throws with the resource name of the first id that is missing.
 */
package com.ixnovik.magnifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.ads.StringDecoder;

import com.ixnovik.magnifier.R;

/**
 * The root is kept private and exposed through getRoot, which returns it as a LinearLayout.
 */
public final class MfFragmentMagnifierLiveBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvLivePicScale;

    @NonNull
    public final TextView tvLiveTorch;

    @NonNull
    public final TextView tvLiveSos;

    @NonNull
    public final TextView tvLiveMirror;

    /**
     * adContainer and adContainer2 are separate ids. The layout must define both, or bind fails
     * even though the other controls are present.
     */
    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final FrameLayout adContainer2;

    private MfFragmentMagnifierLiveBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLivePicScale, @NonNull TextView tvLiveTorch, @NonNull TextView tvLiveSos, @NonNull TextView tvLiveMirror, @NonNull FrameLayout adContainer, @NonNull FrameLayout adContainer2) {
        this.rootView = rootView;
        this.tvLivePicScale = tvLivePicScale;
        this.tvLiveTorch = tvLiveTorch;
        this.tvLiveSos = tvLiveSos;
        this.tvLiveMirror = tvLiveMirror;
        this.adContainer = adContainer;
        this.adContainer2 = adContainer2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MfFragmentMagnifierLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MfFragmentMagnifierLiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater, so the returned root is always this
        // layout's root and never the parent.
        View root = inflater.inflate(R.layout.mf_fragment_magnifier_live, parent, false);
        // When attachToParent is true, parent is dereferenced here, so that call needs a non-null
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MfFragmentMagnifierLiveBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup jumps past the constructor call to the throw. Because of this, no
        // holder ever holds a null field despite the @NonNull promises.
        missingId:
        {
            id = R.id.tv_live_pic_scale;
            TextView tvLivePicScale = ViewBindings.findChildViewById(rootView, id);
            if (tvLivePicScale == null) {
                break missingId;
            }

            id = R.id.tv_live_torch;
            TextView tvLiveTorch = ViewBindings.findChildViewById(rootView, id);
            if (tvLiveTorch == null) {
                break missingId;
            }

            id = R.id.tv_live_sos;
            TextView tvLiveSos = ViewBindings.findChildViewById(rootView, id);
            if (tvLiveSos == null) {
                break missingId;
            }

            id = R.id.tv_live_mirror;
            TextView tvLiveMirror = ViewBindings.findChildViewById(rootView, id);
            if (tvLiveMirror == null) {
                break missingId;
            }

            id = R.id.ad_container;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

            id = R.id.ad_container2;
            FrameLayout adContainer2 = ViewBindings.findChildViewById(rootView, id);
            if (adContainer2 == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed, which matches the type
            // that getRoot declares.
            return new MfFragmentMagnifierLiveBinding((LinearLayout) rootView, tvLivePicScale, tvLiveTorch, tvLiveSos, tvLiveMirror, adContainer, adContainer2);
        }
        // For example, if tv_live_sos is missing, the first two lookups succeed, the third breaks
        // out with id set to R.id.tv_live_sos, and that resource's name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
