/*
 * Stateless singleton supplier that returns a new raw-typed MutableLiveData on every call; the raw
 * type lets it initialise a lazy of any element type.
 */
package com.solroto.base.stateful;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class DataFactory extends Lambda implements Function0 {

    public static final DataFactory instance = new DataFactory();

    public DataFactory() {
        super(0);
    }

    @Override
    public final MutableLiveData invoke() {
        return new MutableLiveData();
    }
}
