/*
 * Binds the mf_fragment_pro layout: two text entries, a RecyclerView menu and two FrameLayout ad
 * slots under a LinearLayout root. The inflate overloads build the tree and defer to bind, which
 * looks up five ids in a set order. bind returns the filled holder only if every id resolves, and
 * otherwise throws with the name of the first one that does not.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.ads.StringDecoder;

import com.ixnovik.magnifier.R;

public final class MfFragmentProBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvPicScale;

    @NonNull
    public final TextView tvFlashlight;

    /**
     * Only the RecyclerView is located here; its adapter and layout manager are set by the code
     * that uses the binding.
     */
    @NonNull
    public final RecyclerView rvProMenu;

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final FrameLayout adContainer2;

    private MfFragmentProBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPicScale, @NonNull TextView tvFlashlight, @NonNull RecyclerView rvProMenu, @NonNull FrameLayout adContainer, @NonNull FrameLayout adContainer2) {
        this.rootView = rootView;
        this.tvPicScale = tvPicScale;
        this.tvFlashlight = tvFlashlight;
        this.rvProMenu = rvProMenu;
        this.adContainer = adContainer;
        this.adContainer2 = adContainer2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MfFragmentProBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MfFragmentProBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is kept out of the inflate call, so the root stays this layout's own
        // LinearLayout whether or not a parent is given.
        View root = inflater.inflate(R.layout.mf_fragment_pro, parent, false);
        // attachToParent true with a null parent dereferences parent here, so callers that attach
        // must pass a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MfFragmentProBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block gives a single failure exit. Every lookup either falls through to the
        // next one or breaks out with id on the failing value.
        missingId:
        {
            id = R.id.tv_pic_scale;
            TextView tvPicScale = ViewBindings.findChildViewById(rootView, id);
            if (tvPicScale == null) {
                break missingId;
            }

            id = R.id.tv_flashlight;
            TextView tvFlashlight = ViewBindings.findChildViewById(rootView, id);
            if (tvFlashlight == null) {
                break missingId;
            }

            id = R.id.rv_pro_menu;
            RecyclerView rvProMenu = ViewBindings.findChildViewById(rootView, id);
            if (rvProMenu == null) {
                break missingId;
            }

            id = R.id.ad_container;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

            // The second ad slot is checked last, so a layout that also lacks an earlier id
            // reports that earlier one instead.
            id = R.id.ad_container2;
            FrameLayout adContainer2 = ViewBindings.findChildViewById(rootView, id);
            if (adContainer2 == null) {
                break missingId;
            }

            // All five children are non-null at this point, and the cast requires the root to be a
            // LinearLayout, as getRoot declares.
            return new MfFragmentProBinding((LinearLayout) rootView, tvPicScale, tvFlashlight, rvProMenu, adContainer, adContainer2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
