/*
 * View binding for the mf_activity_pic_scale layout: inflate builds the view tree, then bind looks
 * up the back ImageView and the tv_del TextView and wraps them with the LinearLayout root. The
 * first view not found ends the lookups with a NullPointerException whose message names its id.
 */
package com.ixnovik.magnifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.ads.StringDecoder;

import com.ixnovik.magnifier.R;

public final class MfActivityPicScaleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final TextView tvDel;

    private MfActivityPicScaleBinding(@NonNull LinearLayout rootView, @NonNull ImageView back, @NonNull TextView tvDel) {
        this.rootView = rootView;
        this.back = back;
        this.tvDel = tvDel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MfActivityPicScaleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout params are not taken from one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MfActivityPicScaleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; the root is added by hand when asked, which
        // throws if parent is null.
        View root = inflater.inflate(R.layout.mf_activity_pic_scale, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MfActivityPicScaleBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Lookups run in field order and id always holds the current one, e.g. with both views
            // missing the error names back and tv_del is never searched.
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.tv_del;
            TextView tvDel = ViewBindings.findChildViewById(rootView, id);
            if (tvDel == null) {
                break missingId;
            }

            // Throws ClassCastException if the root view passed to bind is not a LinearLayout.
            return new MfActivityPicScaleBinding((LinearLayout) rootView, back, tvDel);
        }
        // The int id becomes its resource name for the message, e.g. one ending in id/tv_del when
        // only that view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
