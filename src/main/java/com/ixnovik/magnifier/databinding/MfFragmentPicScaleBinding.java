/*
 * Binds the mf_fragment_pic_scale layout: a PhotoView for the image, a RecyclerView of thumbnails
 * and a RadiusTextView labelled more. inflate builds and optionally attaches the tree, then hands
 * it to bind. bind resolves the three ids in order and returns the holder only when all three
 * exist, throwing with the missing id's name otherwise.
 */
package com.ixnovik.magnifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.ads.StringDecoder;

import com.aries.ui.view.radius.RadiusTextView;
import com.github.chrisbanes.photoview.PhotoView;
import com.ixnovik.magnifier.R;

public final class MfFragmentPicScaleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final PhotoView photoView;

    /**
     * The RecyclerView is bound bare; its adapter and layout manager must be set by the code that
     * uses this binding.
     */
    @NonNull
    public final RecyclerView rvThumbnail;

    @NonNull
    public final RadiusTextView tvMore;

    private MfFragmentPicScaleBinding(@NonNull LinearLayout rootView, @NonNull PhotoView photoView, @NonNull RecyclerView rvThumbnail, @NonNull RadiusTextView tvMore) {
        this.rootView = rootView;
        this.photoView = photoView;
        this.rvThumbnail = rvThumbnail;
        this.tvMore = tvMore;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MfFragmentPicScaleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MfFragmentPicScaleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout root itself, which bind needs
        // because it casts that root to LinearLayout.
        View root = inflater.inflate(R.layout.mf_fragment_pic_scale, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MfFragmentPicScaleBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup breaks out of the block and leaves id on the failing value, so exactly
        // one id is reported even when several are missing.
        missingId:
        {
            id = R.id.photo_view;
            PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
            if (photoView == null) {
                break missingId;
            }

            id = R.id.rv_thumbnail;
            RecyclerView rvThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (rvThumbnail == null) {
                break missingId;
            }

            id = R.id.tv_more;
            RadiusTextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            // Constructed only after all three lookups succeed. The cast then requires the root to
            // be a LinearLayout.
            return new MfFragmentPicScaleBinding((LinearLayout) rootView, photoView, rvThumbnail, tvMore);
        }
        // For example, a layout lacking rv_thumbnail reports rv_thumbnail, and tv_more is never
        // looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
