/*
 * Stateless singleton supplier that returns a new, empty MutableLiveData of DataLoadingState on
 * every call and serves as a lazy property initializer.
 */
package com.solroto.base.stateful;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import cc.ads.DataLoadingState;

public final class DataLoadingFactory extends Lambda<MutableLiveData<DataLoadingState>> implements Function0<MutableLiveData<DataLoadingState>> {

    /**
     * One shared instance is enough because invoke keeps no state.
     */
    public static final DataLoadingFactory instance = new DataLoadingFactory();

    public DataLoadingFactory() {
        super(0);
    }

    @Override
    public final MutableLiveData<DataLoadingState> invoke() {
        return new MutableLiveData<>();
    }
}
