/*
 * View binding for the mf_activity_scale_piv_v2 layout: inflate builds the view tree, and bind
 * finds, in order, the iv_bg ImageView, the magnifier_view MagnifierView and the my_progress_bar
 * MyProgressBar, then wraps them with the FrameLayout root. Lookups stop at the first view not
 * found, which is named in a NullPointerException.
 */
package com.ixnovik.magnifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.ads.StringDecoder;

import com.ixnovik.magnifier.R;
import com.solroto.magnifier.module.widget.MagnifierView;
import com.solroto.widget.MyProgressBar;

public final class MfActivityScalePivV2Binding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final MagnifierView magnifierView;

    @NonNull
    public final MyProgressBar myProgressBar;

    private MfActivityScalePivV2Binding(@NonNull FrameLayout rootView, @NonNull ImageView ivBg, @NonNull MagnifierView magnifierView, @NonNull MyProgressBar myProgressBar) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.magnifierView = magnifierView;
        this.myProgressBar = myProgressBar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MfActivityScalePivV2Binding inflate(@NonNull LayoutInflater inflater) {
        // A parentless inflate; the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MfActivityScalePivV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent can still give layout params; attaching happens below,
        // and attachToParent true with a null parent throws.
        View root = inflater.inflate(R.layout.mf_activity_scale_piv_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MfActivityScalePivV2Binding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id is updated before each lookup, so the break leaves it naming the view that was
            // not found.
            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            // Example: iv_bg found but magnifier_view missing breaks here, the message names
            // magnifier_view, and my_progress_bar is never looked up.
            id = R.id.magnifier_view;
            MagnifierView magnifierView = ViewBindings.findChildViewById(rootView, id);
            if (magnifierView == null) {
                break missingId;
            }

            id = R.id.my_progress_bar;
            MyProgressBar myProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (myProgressBar == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root handed to bind is not a FrameLayout.
            return new MfActivityScalePivV2Binding((FrameLayout) rootView, ivBg, magnifierView, myProgressBar);
        }
        // The failed int id is turned into its full resource name so the message shows which view
        // the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
