package com.solroto.base.stateful;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import cc.ads.Continuation;
import cc.ads.CoroutineScope;
import cc.ads.DataCallback;
import cc.ads.DataLoadingState;
import cc.ads.DataResult;
import cc.ads.Function1;
import cc.ads.Function2;
import cc.ads.Lazies;
import cc.ads.Lazy;
import cc.ads.RefreshLoadingListener;
import cc.ads.RefreshLoadingState;
import cc.ads.StatefulImpl;
import cc.ads.StatefulViewModelApi;
import cc.ads.StatefulViewModelApi.StatefulViewModelDefaults;
import cc.ads.Unit;

import com.solroto.base.loading.LoadingViewModel;

/**
 * @param <M> The model.
 */
public abstract class StatefulViewModel<M> extends LoadingViewModel implements StatefulViewModelApi<M> {

    private final Lazy<MutableLiveData<DataLoadingState>> _dataLoadingLazy = Lazies.lazy(DataLoadingFactory.instance);

    private final Lazy<MutableLiveData<RefreshLoadingState>> _refreshLoadingLazy = Lazies.lazy(RefreshLoadingFactory.instance);

    private final Lazy<MutableLiveData<DataResult<M>>> _dataLazy = Lazies.lazy(DataFactory.instance);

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
        StatefulViewModelDefaults.enableDataLoading(this, lifecycleOwner, dataLoadingListener);
    }

    public void enableRefreshLoading(LifecycleOwner lifecycleOwner, RefreshLoadingListener refreshLoadingListener) {
        StatefulViewModelDefaults.enableRefreshLoading(this, lifecycleOwner, refreshLoadingListener);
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

    @Override
    public abstract Object loadData(DataCallback param, Continuation<? super M> continuation);

    @Override
    public Object load(DataCallback requestCallback, Continuation<? super DataResult<M>> c) {
        return StatefulViewModelDefaults.load(this, requestCallback, c);
    }

    public void withDataLoading(
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> action) {
        StatefulViewModelDefaults.withDataLoading(this, action);
    }

    public void withRefreshLoading(
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> action) {
        StatefulViewModelDefaults.withRefreshLoading(this, action);
    }

    @Override
    public void withDataLoading(
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> action,
            Function1<? super Throwable, Unit> onError) {
        StatefulViewModelDefaults.withDataLoadingHandler(this, action, onError);
    }

    @Override
    public void withRefreshLoading(
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> action,
            Function1<? super Throwable, Unit> onError) {
        StatefulViewModelDefaults.withRefreshLoadingHandler(this, action, onError);
    }

}
