/*
 * View model base that owns a lazily created LiveData of action-loading state and forwards each
 * LoadingViewModel2 helper to that interface's default implementation. Hosts call
 * enableActionLoading from their initViewModel and pass themselves as both lifecycle owner and
 * listener.
 */
package com.solroto.base.loading;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import cc.ads.ActionLoadingListener;
import cc.ads.LoadingState;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.LazyKt;
import kotlin.Lazy;
import cc.ads.LoadingViewModel2;
import kotlin.Unit;

import com.solroto.base.vm.BaseViewModel;

public abstract class LoadingViewModel extends BaseViewModel implements LoadingViewModel2 {

    /**
     * Kotlin's lazy is synchronized by default, so concurrent first reads still produce a single
     * LiveData per view model.
     */
    private final Lazy<MutableLiveData<LoadingState>> _actionLoadingLazy = LazyKt.lazy(ActionLoadingFactory.instance);

    private MutableLiveData<LoadingState> get_actionLoading() {
        return _actionLoadingLazy.getValue();
    }

    public void enableActionLoading(LifecycleOwner owner, ActionLoadingListener host) {
        bindActionLoading(owner, host);
    }

    @Override
    public MutableLiveData<LoadingState> getActionLoading() {
        return get_actionLoading();
    }

    @Override
    public <T> MutableLiveData<T> update(MutableLiveData<T> target, Function2<? super CoroutineScope, ? super Continuation<? super T>, ?> producer) {
        // Interface.super calls reach the default methods of LoadingViewModel2 directly; the
        // overloads with onError also take a Function1 that receives a Throwable.
        return LoadingViewModel2.super.update(target, producer);
    }

    public <T> MutableLiveData<T> updateWithActionLoading(MutableLiveData<T> target, Function2<? super CoroutineScope, ? super Continuation<? super T>, ?> producer) {
        return LoadingViewModel2.super.updateWithActionLoading(target, producer);
    }

    @Override
    public CoroutineScope viewModelScope() {
        // viewModelScope is the AndroidX scope bound to this view model and is cancelled when the
        // view model is cleared, so coroutines started in it stop with it.
        return ViewModelKt.getViewModelScope(this);
    }

    /**
     * Overloads without onError forward to the matching single-argument defaults of the interface.
     */
    public void withActionLoading(Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> action) {
        LoadingViewModel2.super.withActionLoading(action);
    }

    @Override
    public <T> MutableLiveData<T> update(MutableLiveData<T> target, Function2<? super CoroutineScope, ? super Continuation<? super T>, ?> producer, Function1<? super Throwable, Unit> onError) {
        return LoadingViewModel2.super.update(target, producer, onError);
    }

    @Override
    public <T> MutableLiveData<T> updateWithActionLoading(MutableLiveData<T> target, Function2<? super CoroutineScope, ? super Continuation<? super T>, ?> producer, Function1<? super Throwable, Unit> onError) {
        return LoadingViewModel2.super.updateWithActionLoading(target, producer, onError);
    }

    @Override
    public void withActionLoading(Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> action, Function1<? super Throwable, Unit> onError) {
        LoadingViewModel2.super.withActionLoading(action, onError);
    }

}
