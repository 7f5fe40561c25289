/*
 * Gives fragments a data-binding view inflated from getLayoutId(): onCreateView inflates and binds
 * it, getBinding exposes the binding and onDestroy unbinds it. getContext falls back to the
 * context captured in onAttach.
 */
package com.solroto.clean.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import cc.ads.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

abstract public class BaseFragment<B extends ViewDataBinding> extends Fragment {
    private Context ctx;

    @LayoutRes
    abstract public int getLayoutId();

    private B binding;

    /**
     * Prefers the host context and otherwise uses the one saved in onAttach. If neither exists, it
     * throws UninitializedPropertyAccessException instead of returning null.
     */
    public Context getContext() {
        Context context = super.getContext();
        if (context == null) {
            context = this.ctx;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            }
        }

        return context;
    }

    public final B getBinding() {
        return this.binding;
    }

    public void onAttach(Context ctx) {
        this.ctx = ctx;
        super.onAttach(ctx);
    }

    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View root = inflater.inflate(getLayoutId(), container, false);
        B binding = DataBindingUtil.bind(root);
        Intrinsics.checkNotNull(binding);
        this.binding = binding;
        return root;
    }

    public void onDestroy() {
        getBinding().unbind();
        super.onDestroy();
    }

}
