/*
 * Stateless singleton supplier that returns a new, empty MutableLiveData of LoadingState on every
 * call, used as the initializer of a lazy property.
 */
package com.solroto.base.loading;

import androidx.lifecycle.MutableLiveData;

import cc.ads.LoadingState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActionLoadingFactory extends Lambda<MutableLiveData<LoadingState>> implements Function0<MutableLiveData<LoadingState>> {

    /**
     * One shared instance is enough because invoke keeps no state.
     */
    public static final ActionLoadingFactory instance = new ActionLoadingFactory();

    public ActionLoadingFactory() {
        super(0);
    }

    @Override
    public final MutableLiveData<LoadingState> invoke() {
        return new MutableLiveData<>();
    }
}
