package com.solroto.base.stateful;

import androidx.lifecycle.MutableLiveData;

import cc.ads.DataLoadingState;
import cc.ads.Function0;
import cc.ads.Lambda;

public final class DataLoadingFactory extends Lambda<MutableLiveData<DataLoadingState>> implements Function0<MutableLiveData<DataLoadingState>> {

    public static final DataLoadingFactory instance = new DataLoadingFactory();

    public DataLoadingFactory() {
        super(0);
    }

    @Override
    public final MutableLiveData<DataLoadingState> invoke() {
        return new MutableLiveData<>();
    }
}
