package com.solroto.base.loading;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import cc.ads.ActionLoadingHost;
import cc.ads.ActionLoadingState;
import cc.ads.Continuation;
import cc.ads.CoroutineScope;
import cc.ads.Function1;
import cc.ads.Function2;
import cc.ads.Lazies;
import cc.ads.Lazy;
import cc.ads.LoadingViewModel2;
import cc.ads.LoadingViewModel2.LoadingViewModelDefaults;
import cc.ads.Unit;

import com.solroto.base.vm.BaseViewModel;

public abstract class LoadingViewModel extends BaseViewModel implements LoadingViewModel2 {

    private final Lazy<MutableLiveData<ActionLoadingState>> _actionLoadingLazy = Lazies.lazy(ActionLoadingFactory.instance);

    private MutableLiveData<ActionLoadingState> get_actionLoading() {
        return _actionLoadingLazy.getValue();
    }

    public void enableActionLoading(LifecycleOwner owner, ActionLoadingHost host) {
        LoadingViewModelDefaults.bindActionLoading(this, owner, host);
    }

    @Override
    public MutableLiveData<ActionLoadingState> getActionLoading() {
        return get_actionLoading();
    }

    @Override
    public <T> MutableLiveData<T> update(MutableLiveData<T> target, Function2<? super CoroutineScope, ? super Continuation<? super T>, ?> producer) {
        return LoadingViewModelDefaults.update(this, target, producer);
    }

    public <T> MutableLiveData<T> updateWithActionLoading(MutableLiveData<T> target, Function2<? super CoroutineScope, ? super Continuation<? super T>, ?> producer) {
        return LoadingViewModelDefaults.updateWithLoading(this, target, producer);
    }

    @Override
    public CoroutineScope viewModelScope() {
        return ViewModelKt.getViewModelScope(this);
    }

    public void withActionLoading(Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> action) {
        LoadingViewModelDefaults.launchWithActionLoading(this, action);
    }

    @Override
    public <T> MutableLiveData<T> update(MutableLiveData<T> target, Function2<? super CoroutineScope, ? super Continuation<? super T>, ?> producer, Function1<? super Throwable, Unit> onError) {
        return LoadingViewModelDefaults.update(this, target, producer, onError);
    }

    @Override
    public <T> MutableLiveData<T> updateWithActionLoading(MutableLiveData<T> target, Function2<? super CoroutineScope, ? super Continuation<? super T>, ?> producer, Function1<? super Throwable, Unit> onError) {
        return LoadingViewModelDefaults.updateWithLoadingHandler(this, target, producer, onError);
    }

    @Override
    public void withActionLoading(Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> action, Function1<? super Throwable, Unit> onError) {
        LoadingViewModelDefaults.launchWithActionLoadingHandler(this, action, onError);
    }

}
