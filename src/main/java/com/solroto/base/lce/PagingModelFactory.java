/*
 * Shared zero-argument Kotlin function that returns a new empty MutableLiveData of PagingModel on
 * each invoke; because lazy calls it once per view model, each LceViewModel still gets its own
 * instance.
 */
package com.solroto.base.lce;

import androidx.lifecycle.MutableLiveData;

import cc.ads.PagingModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PagingModelFactory extends Lambda<MutableLiveData<PagingModel>> implements Function0<MutableLiveData<PagingModel>> {
    public static final PagingModelFactory INSTANCE = new PagingModelFactory();

    public PagingModelFactory() {
        super(0);
    }

    @Override
    public final MutableLiveData<PagingModel> invoke() {
        return new MutableLiveData<>();
    }
}
