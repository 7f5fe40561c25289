/*
 * Base activity whose content view comes from a view binding, not a layout resource.
 * createContentView builds the binding, stores it and returns its root. layoutId always throws an
 * IllegalArgumentException naming the subclass.
 */
package com.solroto.base.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cc.ads.StringDecoder;
import cc.ads.ViewBindingInflater;

import com.solroto.base.base.BaseActivity;

/**
 * DES 可以自动创建 binding 的activity
 */
public abstract class BindingActivity<B extends ViewBinding> extends BaseActivity {

    /**
     * Holds null until createContentView runs, so getBinding returns null if read before then.
     */
    public B binding;

    /**
     * Passes this activity and its layout inflater to ViewBindingInflater with a null parent and
     * no attach; subclasses may override to build B another way.
     */
    public B createBinding() {
        return ViewBindingInflater.INSTANCE.inflate(this, getLayoutInflater(), null, false);
    }

    @Override
    public View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        setBinding(createBinding());
        return getBinding().getRoot();
    }

    @Override
    public int layoutId() {
        throw new IllegalArgumentException(StringDecoder.decode("") + getClass().getSimpleName());
    }

    public final B getBinding() {
        return binding;
    }

    public final void setBinding(@NonNull B binding) {
        this.binding = binding;
    }
}
