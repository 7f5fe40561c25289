/*
 * Base view model for paged lists: a StatefulViewModel of list data that implements
 * PagingViewModel. It exposes a lazily created MutableLiveData of PagingModel. The callback-based
 * loadData and enableNotFixedSizePage forward to PagingViewModel defaults, while subclasses
 * implement loadData taking LoadParams.
 */
package com.solroto.base.lce;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import cc.ads.DataCallback;
import cc.ads.LceHost;
import cc.ads.LoadParams;
import cc.ads.PagingModel;
import cc.ads.PagingViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;

import com.solroto.base.stateful.StatefulViewModel;

import java.util.List;

public abstract class LceViewModel extends StatefulViewModel<List<? extends Object>> implements PagingViewModel<Object> {

    /**
     * Created once on first access by PagingModelFactory, so every getPagingModel call on this
     * view model returns the same live data.
     */
    private final Lazy _pagingModel$delegate = LazyKt.lazy(PagingModelFactory.INSTANCE);

    private MutableLiveData<PagingModel> get_pagingModel() {
        return (MutableLiveData) _pagingModel$delegate.getValue();
    }

    @NonNull
    public MutableLiveData<PagingModel> getPagingModel() {
        return get_pagingModel();
    }

    public abstract Object loadData(LoadParams loadParams, Continuation<? super List<? extends Object>> continuation);

    public Object loadData(DataCallback dataCallback, Continuation<? super List<? extends Object>> continuation) {
        return PagingViewModel.DefaultImpls.loadData(this, dataCallback, continuation);
    }

    public void enableNotFixedSizePage(@NonNull LifecycleOwner lifecycleOwner, @NonNull LceHost host) {
        PagingViewModel.DefaultImpls.enableNotFixedSizePage(this, lifecycleOwner, host);
    }
}
