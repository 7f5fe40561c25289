/*
 * Binds the mf_fragment_magnigfier_main_v2 layout: a personal-entry text, a RadiusTextView for the
 * scale, two FrameLayout action areas and one ad slot. Inflation and binding follow the same chain
 * as the other bindings: inflate, optionally attach, then bind. bind resolves five ids in order
 * and either returns a fully populated holder or throws, naming the first absent id.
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

import com.aries.ui.view.radius.RadiusTextView;
import com.ixnovik.magnifier.R;

public final class MfFragmentMagnigfierMainV2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvPersonal;

    /**
     * Declared as RadiusTextView, so the tv_scale element must be that class or a subclass; a
     * plain TextView there would fail the typed lookup.
     */
    @NonNull
    public final RadiusTextView tvScale;

    /**
     * actionScale and actionTorch are containers rather than buttons, so callers attach listeners
     * or child views to the FrameLayout itself.
     */
    @NonNull
    public final FrameLayout actionScale;

    @NonNull
    public final FrameLayout actionTorch;

    @NonNull
    public final FrameLayout adContainer;

    private MfFragmentMagnigfierMainV2Binding(@NonNull LinearLayout rootView, @NonNull TextView tvPersonal, @NonNull RadiusTextView tvScale, @NonNull FrameLayout actionScale, @NonNull FrameLayout actionTorch, @NonNull FrameLayout adContainer) {
        this.rootView = rootView;
        this.tvPersonal = tvPersonal;
        this.tvScale = tvScale;
        this.actionScale = actionScale;
        this.actionTorch = actionTorch;
        this.adContainer = adContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MfFragmentMagnigfierMainV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MfFragmentMagnigfierMainV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root comes back unattached here; whether it joins parent is decided only by the
        // attachToParent branch below.
        View root = inflater.inflate(R.layout.mf_fragment_magnigfier_main_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MfFragmentMagnigfierMainV2Binding bind(@NonNull View rootView) {
        int id;
        // On any null the block is left before construction, so a layout that lacks even one of
        // the five ids yields no holder at all.
        missingId:
        {
            id = R.id.tv_personal;
            TextView tvPersonal = ViewBindings.findChildViewById(rootView, id);
            if (tvPersonal == null) {
                break missingId;
            }

            id = R.id.tv_scale;
            RadiusTextView tvScale = ViewBindings.findChildViewById(rootView, id);
            if (tvScale == null) {
                break missingId;
            }

            id = R.id.action_scale;
            FrameLayout actionScale = ViewBindings.findChildViewById(rootView, id);
            if (actionScale == null) {
                break missingId;
            }

            id = R.id.action_torch;
            FrameLayout actionTorch = ViewBindings.findChildViewById(rootView, id);
            if (actionTorch == null) {
                break missingId;
            }

            id = R.id.ad_container;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; this is checked only after all five child
            // lookups have passed.
            return new MfFragmentMagnigfierMainV2Binding((LinearLayout) rootView, tvPersonal, tvScale, actionScale, actionTorch, adContainer);
        }
        // id still holds the last value assigned before the break, which identifies the missing
        // child by name in the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
