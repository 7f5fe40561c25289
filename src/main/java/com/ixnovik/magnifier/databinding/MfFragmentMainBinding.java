/*
 * Binds the mf_fragment_main layout. It holds one LinearLayout group for the personal entry, five
 * ConstraintLayout groups for the feature entries and one ad slot. inflate creates the tree and
 * optionally attaches it, then calls bind. bind fetches seven ids in order, each with its own
 * expected class, and succeeds only if all exist. Otherwise it throws with the first missing id's
 * resource name.
 */
package com.ixnovik.magnifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.ads.StringDecoder;

import com.ixnovik.magnifier.R;

/**
 * Fields are public and final, so callers read the views directly, and none can be replaced after
 * bind has filled them.
 */
public final class MfFragmentMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Unlike its sibling groups, this one is a LinearLayout. Changing its element in the layout to
     * another class means changing this type as well.
     */
    @NonNull
    public final LinearLayout groupPersonal;

    /**
     * All five ConstraintLayout groups are only found and stored here. Their click handling or
     * visibility is set up by whatever code holds the binding.
     */
    @NonNull
    public final ConstraintLayout groupZoom;

    @NonNull
    public final ConstraintLayout groupPicScale;

    @NonNull
    public final ConstraintLayout groupFlashlight;

    @NonNull
    public final ConstraintLayout groupTrashClean;

    @NonNull
    public final ConstraintLayout groupKillVirus;

    @NonNull
    public final FrameLayout adContainer;

    private MfFragmentMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout groupPersonal, @NonNull ConstraintLayout groupZoom, @NonNull ConstraintLayout groupPicScale, @NonNull ConstraintLayout groupFlashlight, @NonNull ConstraintLayout groupTrashClean, @NonNull ConstraintLayout groupKillVirus, @NonNull FrameLayout adContainer) {
        this.rootView = rootView;
        this.groupPersonal = groupPersonal;
        this.groupZoom = groupZoom;
        this.groupPicScale = groupPicScale;
        this.groupFlashlight = groupFlashlight;
        this.groupTrashClean = groupTrashClean;
        this.groupKillVirus = groupKillVirus;
        this.adContainer = adContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MfFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MfFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from adding the root to parent, so the optional attach
        // below is the only way it gets attached.
        View root = inflater.inflate(R.layout.mf_fragment_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MfFragmentMainBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block serves as a single error exit. Each break carries the current id out
        // to the throw, which sits after the block.
        missingId:
        {
            id = R.id.group_personal;
            // findChildViewById's result type is inferred from this declaration. If the element is
            // a different class, the code throws ClassCastException here instead of breaking out.
            LinearLayout groupPersonal = ViewBindings.findChildViewById(rootView, id);
            if (groupPersonal == null) {
                break missingId;
            }

            id = R.id.group_zoom;
            ConstraintLayout groupZoom = ViewBindings.findChildViewById(rootView, id);
            if (groupZoom == null) {
                break missingId;
            }

            id = R.id.group_pic_scale;
            ConstraintLayout groupPicScale = ViewBindings.findChildViewById(rootView, id);
            if (groupPicScale == null) {
                break missingId;
            }

            id = R.id.group_flashlight;
            ConstraintLayout groupFlashlight = ViewBindings.findChildViewById(rootView, id);
            if (groupFlashlight == null) {
                break missingId;
            }

            id = R.id.group_trash_clean;
            ConstraintLayout groupTrashClean = ViewBindings.findChildViewById(rootView, id);
            if (groupTrashClean == null) {
                break missingId;
            }

            id = R.id.group_kill_virus;
            ConstraintLayout groupKillVirus = ViewBindings.findChildViewById(rootView, id);
            if (groupKillVirus == null) {
                break missingId;
            }

            // ad_container is the same id name that other bindings in this package look up, so
            // each layout defines its own view under a shared id.
            id = R.id.ad_container;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

            // A non-LinearLayout root passes every child lookup but fails at this cast.
            return new MfFragmentMainBinding((LinearLayout) rootView, groupPersonal, groupZoom, groupPicScale, groupFlashlight, groupTrashClean, groupKillVirus, adContainer);
        }
        // For example, if group_trash_clean is absent, the first four lookups succeed, the fifth
        // breaks out, and the message names group_trash_clean. group_kill_virus is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
