/*
 * Turns the mf_activity_sos layout into typed view references. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks up the single tv_close child and wraps it,
 * together with the LinearLayout root, in an immutable holder. If that child is absent, bind
 * throws instead of returning a partial holder.
 */
package com.ixnovik.magnifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.ads.StringDecoder;

import com.ixnovik.magnifier.R;

public final class MfActivitySosBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvClose;

    private MfActivitySosBinding(@NonNull LinearLayout rootView, @NonNull TextView tvClose) {
        this.rootView = rootView;
        this.tvClose = tvClose;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MfActivitySosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MfActivitySosBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout's own root rather
        // than the parent. That keeps bind's input the layout root, and attaching is then done by
        // hand.
        View root = inflater.inflate(R.layout.mf_activity_sos, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MfActivitySosBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labelled block leaves id holding the id that was not found, so the
        // one throw after the block can name it.
        missingId:
        {
            id = R.id.tv_close;
            TextView tvClose = ViewBindings.findChildViewById(rootView, id);
            if (tvClose == null) {
                break missingId;
            }

            return new MfActivitySosBinding((LinearLayout) rootView, tvClose);
        }
        // getResourceName turns the numeric id into its package:type/name form, so the exception
        // message ends with the readable name of the view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
