/*
 * Maps the mf_fragment_camera layout onto twelve typed fields: the preview surface, the back and
 * switch controls, a zoom and a brightness bar with step buttons for each, the photo and torch
 * images and the capture view. inflate builds the tree without attaching it, adds it to the parent
 * only when asked, and always ends in bind. bind resolves each id in a fixed order and stops at
 * the first one that is missing. It returns the holder only when every lookup succeeded; otherwise
 * it throws, naming that id.
 */
package com.ixnovik.magnifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.ads.StringDecoder;

import com.aries.ui.view.radius.RadiusTextView;
import com.ixnovik.magnifier.R;
import com.solroto.widget.MyProgressBar;

/**
 * Instances exist only through bind, so every public field is non-null and fixed for the life of
 * the holder; callers reach the views here rather than through findViewById.
 */
public final class MfFragmentCameraBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final PreviewView viewFinder;

    @NonNull
    public final TextView tvBack;

    @NonNull
    public final TextView switchCamera;

    @NonNull
    public final MyProgressBar seekBarZoom;

    @NonNull
    public final RadiusTextView tvIncreaseZoom;

    @NonNull
    public final RadiusTextView tvDecreaseZoom;

    @NonNull
    public final MyProgressBar seekBarBrightness;

    @NonNull
    public final RadiusTextView tvIncreaseBrightness;

    @NonNull
    public final RadiusTextView tvDecreaseBrightness;

    @NonNull
    public final ImageView photo;

    @NonNull
    public final ImageView torch;

    /**
     * Typed as plain View, so any widget may carry the capture id without breaking the cast that
     * the lookup performs.
     */
    @NonNull
    public final View capture;

    /**
     * Private, so a holder cannot be built with a view missing; only bind calls it, after all
     * twelve lookups have returned non-null.
     */
    private MfFragmentCameraBinding(@NonNull FrameLayout rootView, @NonNull PreviewView viewFinder, @NonNull TextView tvBack, @NonNull TextView switchCamera, @NonNull MyProgressBar seekBarZoom, @NonNull RadiusTextView tvIncreaseZoom, @NonNull RadiusTextView tvDecreaseZoom, @NonNull MyProgressBar seekBarBrightness, @NonNull RadiusTextView tvIncreaseBrightness, @NonNull RadiusTextView tvDecreaseBrightness, @NonNull ImageView photo, @NonNull ImageView torch, @NonNull View capture) {
        this.rootView = rootView;
        this.viewFinder = viewFinder;
        this.tvBack = tvBack;
        this.switchCamera = switchCamera;
        this.seekBarZoom = seekBarZoom;
        this.tvIncreaseZoom = tvIncreaseZoom;
        this.tvDecreaseZoom = tvDecreaseZoom;
        this.seekBarBrightness = seekBarBrightness;
        this.tvIncreaseBrightness = tvIncreaseBrightness;
        this.tvDecreaseBrightness = tvDecreaseBrightness;
        this.photo = photo;
        this.torch = torch;
        this.capture = capture;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MfFragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MfFragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent still lets the inflater apply the parent's layout parameters to the root,
        // even though the root is not attached at this point.
        View root = inflater.inflate(R.layout.mf_fragment_camera, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookups run in a fixed sequence, and the first null ends the sequence. For example, if
     * both torch and capture are absent, the exception names torch, because the capture lookup is
     * never reached.
     */
    @NonNull
    public static MfFragmentCameraBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.view_finder;
            // findChildViewById searches below the root, so the root view's own id never matches.
            // Its result is generic, so a view of the wrong class fails with ClassCastException at
            // this assignment rather than producing null.
            PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
            if (viewFinder == null) {
                break missingId;
            }

            id = R.id.tv_back;
            TextView tvBack = ViewBindings.findChildViewById(rootView, id);
            if (tvBack == null) {
                break missingId;
            }

            id = R.id.switch_camera;
            TextView switchCamera = ViewBindings.findChildViewById(rootView, id);
            if (switchCamera == null) {
                break missingId;
            }

            id = R.id.seek_bar_zoom;
            MyProgressBar seekBarZoom = ViewBindings.findChildViewById(rootView, id);
            if (seekBarZoom == null) {
                break missingId;
            }

            id = R.id.tv_increase_zoom;
            RadiusTextView tvIncreaseZoom = ViewBindings.findChildViewById(rootView, id);
            if (tvIncreaseZoom == null) {
                break missingId;
            }

            id = R.id.tv_decrease_zoom;
            RadiusTextView tvDecreaseZoom = ViewBindings.findChildViewById(rootView, id);
            if (tvDecreaseZoom == null) {
                break missingId;
            }

            id = R.id.seek_bar_brightness;
            MyProgressBar seekBarBrightness = ViewBindings.findChildViewById(rootView, id);
            if (seekBarBrightness == null) {
                break missingId;
            }

            id = R.id.tv_increase_brightness;
            RadiusTextView tvIncreaseBrightness = ViewBindings.findChildViewById(rootView, id);
            if (tvIncreaseBrightness == null) {
                break missingId;
            }

            id = R.id.tv_decrease_brightness;
            RadiusTextView tvDecreaseBrightness = ViewBindings.findChildViewById(rootView, id);
            if (tvDecreaseBrightness == null) {
                break missingId;
            }

            id = R.id.photo;
            ImageView photo = ViewBindings.findChildViewById(rootView, id);
            if (photo == null) {
                break missingId;
            }

            id = R.id.torch;
            ImageView torch = ViewBindings.findChildViewById(rootView, id);
            if (torch == null) {
                break missingId;
            }

            id = R.id.capture;
            View capture = ViewBindings.findChildViewById(rootView, id);
            if (capture == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a FrameLayout; any other root fails
            // here with ClassCastException, after all the child lookups have passed.
            return new MfFragmentCameraBinding((FrameLayout) rootView, viewFinder, tvBack, switchCamera, seekBarZoom, tvIncreaseZoom, tvDecreaseZoom, seekBarBrightness, tvIncreaseBrightness, tvDecreaseBrightness, photo, torch, capture);
        }
        // Reached only through a break, so id is always the last id tried, the one whose lookup
        // returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
