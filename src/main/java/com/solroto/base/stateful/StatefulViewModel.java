/*
 * View model base that adds three lazily created LiveData holders to the action-loading base:
 * data-loading state, refresh-loading state, and the DataResult stream that stateful hosts
 * observe. Subclasses implement loadData as a Kotlin suspend function. load and the
 * withDataLoading and withRefreshLoading helpers forward to the default methods of
 * StatefulViewModelApi. Hosts register through enableDataLoading and enableRefreshLoading from
 * their initViewModel.
 */
package com.solroto.base.stateful;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import cc.ads.DataCallback;
import cc.ads.DataLoadingState;
import cc.ads.DataResult;
import cc.ads.RefreshLoadingListener;
import cc.ads.RefreshLoadingState;
import cc.ads.StatefulImpl;
import cc.ads.StatefulViewModelApi;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.solroto.base.loading.LoadingViewModel;

/**
 * @param <M> The model.
 */
public abstract class StatefulViewModel<M> extends LoadingViewModel implements StatefulViewModelApi<M> {

    /**
     * Each holder is created on its first read, so a holder that is never read never allocates a
     * LiveData.
     */
    private final Lazy<MutableLiveData<DataLoadingState>> _dataLoadingLazy = LazyKt.lazy(DataLoadingFactory.instance);

    private final Lazy<MutableLiveData<RefreshLoadingState>> _refreshLoadingLazy = LazyKt.lazy(RefreshLoadingFactory.instance);

    /**
     * DataFactory yields a raw MutableLiveData, so this assignment is an unchecked conversion that
     * assumes every posted value is a DataResult of M.
     */
    private final Lazy<MutableLiveData<DataResult<M>>> _dataLazy = LazyKt.lazy(DataFactory.instance);

    private MutableLiveData<DataResult<M>> get_data() {
        return _dataLazy.getValue();
    }

    private MutableLiveData<DataLoadingState> get_dataLoading() {
        return this._dataLoadingLazy.getValue();
    }

    private MutableLiveData<RefreshLoadingState> get_refreshLoading() {
        return this._refreshLoadingLazy.getValue();
    }

    public void enableDataLoading(LifecycleOwner lifecycleOwner, StatefulImpl dataLoadingListener) {
        StatefulViewModelApi.super.enableDataLoading(lifecycleOwner, dataLoadingListener);
    }

    public void enableRefreshLoading(LifecycleOwner lifecycleOwner, RefreshLoadingListener refreshLoadingListener) {
        StatefulViewModelApi.super.enableRefreshLoading(lifecycleOwner, refreshLoadingListener);
    }

    @Override
    public MutableLiveData<DataResult<M>> getData() {
        return get_data();
    }

    @Override
    public MutableLiveData<DataLoadingState> getDataLoading() {
        return get_dataLoading();
    }

    @Override
    public MutableLiveData<RefreshLoadingState> getRefreshLoading() {
        return get_refreshLoading();
    }

    /**
     * Seen from Java, a Kotlin suspend function takes a Continuation as its last argument and
     * returns either the model or the COROUTINE_SUSPENDED marker, which is why the return type is
     * Object.
     */
    @Override
    public abstract Object loadData(DataCallback param, Continuation<? super M> continuation);

    @Override
    public Object load(DataCallback requestCallback, Continuation<? super DataResult<M>> c) {
        return StatefulViewModelApi.super.load(requestCallback, c);
    }

    public void withDataLoading(
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> action) {
        StatefulViewModelApi.super.withDataLoading(action);
    }

    public void withRefreshLoading(
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> action) {
        StatefulViewModelApi.super.withRefreshLoading(action);
    }

    /**
     * The onError overloads take a Function1 that receives a Throwable; the overloads without it
     * forward to the single-argument defaults.
     */
    @Override
    public void withDataLoading(
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> action,
            Function1<? super Throwable, Unit> onError) {
        StatefulViewModelApi.super.withDataLoading(action, onError);
    }

    @Override
    public void withRefreshLoading(
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> action,
            Function1<? super Throwable, Unit> onError) {
        StatefulViewModelApi.super.withRefreshLoading(action, onError);
    }

}
