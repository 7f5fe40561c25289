/*
 * Gives activities a shared start-up. onCreate asks the subclass for its ViewBinding, stores it
 * and shows its root view, then calls initView before initData, so both can use getBinding.
 */
package com.solroto.app.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import cc.ads.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity {

    public T binding;

    /**
     * Throws UninitializedPropertyAccessException while binding is null, so a call before onCreate
     * stores a binding fails and the null return is not reached.
     */
    public final T getBinding() {
        T t = this.binding;
        if (t != null) {
            return t;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            return null;
        }
    }

    public abstract void initData();

    public abstract void initView();

    public final void setBinding(T t) {
        Intrinsics.checkNotNullParameter(t, StringDecoder.decode(""));
        this.binding = t;
    }

    public abstract T initBinding();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setBinding(initBinding());
        setContentView(getBinding().getRoot());
        initView();
        initData();
    }

}
