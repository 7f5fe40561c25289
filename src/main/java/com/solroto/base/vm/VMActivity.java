/*
 * Base activity that pairs a view binding with one view model and gives subclasses helpers to
 * observe LiveData against the activity's own lifecycle. The view model class comes from
 * VMClassResolver for this instance. getViewModel builds the model on first use through
 * ViewModelLazy and then returns the same instance. onCreate finishes the superclass setup before
 * calling initViewModel, where subclasses read the model and register observers.
 */
package com.solroto.base.vm;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.viewbinding.ViewBinding;

import kotlin.reflect.KClass;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import cc.ads.VMClassResolver;
import cc.ads.Resource;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import com.solroto.base.binding.BindingActivity;

public abstract class VMActivity<VM extends BaseViewModel, B extends ViewBinding> extends
    BindingActivity<B> {

    /**
     * Runs during construction through the field initializer below, so its result fixes the view
     * model type for this activity's lifetime.
     */
    public KClass<VM> getVMKClass() {
        return VMClassResolver.INSTANCE.resolve(this);
    }

    /**
     * The store and factory suppliers run only on the first getValue call, so no view model exists
     * until getViewModel is first used.
     */
    private final Lazy<VM> viewModelDelegate = vmLazy();

    // Lazily creates the view model from this activity's store and default factory.
    private Lazy<VM> vmLazy() {
        return new ViewModelLazy<>(getVMKClass(), new Function0<ViewModelStore>() {
            @Override
            public ViewModelStore invoke() {
                ViewModelStore viewModelStore = getViewModelStore();
                return viewModelStore;
            }
        }, new Function0<ViewModelProvider.Factory>() {
            @Override
            public ViewModelProvider.Factory invoke() {
                ViewModelProvider.Factory defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }
        });
    }

    public final VM currentDefaultVM() {
        return getViewModel();
    }

    public final VM getViewModel() {
        return viewModelDelegate.getValue();
    }

    /**
     * LiveData delivers only while the activity is at least started and drops the observer when
     * the activity is destroyed.
     */
    public final <T> void observe(MutableLiveData<T> mutableLiveData, Function1<? super T, Unit> action) {
        mutableLiveData.observe(this, new Observer<T>() {
            @Override
            public final void onChanged(T t) {
                action.invoke(t);
            }
        });
    }


    public final <T> void observeResult(MutableLiveData<Resource<T>> mutableLiveData, Function1<? super T, Unit> success, Function1<? super Throwable, Unit> error) {
        mutableLiveData.observe(this, result -> {
            if (result.isSuccess()) {
                success.invoke(result.getData());
            }
            if (result.isError()) {
                Throwable throwable = result.getError();
                // An error Resource whose throwable is null throws a NullPointerException here,
                // and the error callback never runs.
                Intrinsics.checkNotNull(throwable);
                error.invoke(throwable);
            }
        });
    }

    public abstract void initViewModel();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This comes after super.onCreate so the base class setup is done before subclasses touch
        // the view model or observe data.
        initViewModel();
    }
}
