package com.solroto.base.loading;

import androidx.lifecycle.MutableLiveData;

import cc.ads.ActionLoadingState;
import cc.ads.Function0;
import cc.ads.Lambda;

public final class ActionLoadingFactory extends Lambda<MutableLiveData<ActionLoadingState>> implements Function0<MutableLiveData<ActionLoadingState>> {

    public static final ActionLoadingFactory instance = new ActionLoadingFactory();

    public ActionLoadingFactory() {
        super(0);
    }

    @Override
    public final MutableLiveData<ActionLoadingState> invoke() {
        return new MutableLiveData<>();
    }
}
