/*
 * Stateless singleton supplier that returns a new, empty MutableLiveData of RefreshLoadingState on
 * every call and serves as a lazy property initializer.
 */
package com.solroto.base.stateful;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import cc.ads.RefreshLoadingState;

public final class RefreshLoadingFactory extends Lambda<MutableLiveData<RefreshLoadingState>> implements Function0<MutableLiveData<RefreshLoadingState>> {

    /**
     * Sharing one instance is harmless, since each invoke builds its own LiveData.
     */
    public static final RefreshLoadingFactory instance = new RefreshLoadingFactory();

    public RefreshLoadingFactory() {
        super(0);
    }

    @Override
    public final MutableLiveData<RefreshLoadingState> invoke() {
        return new MutableLiveData<>();
    }
}
