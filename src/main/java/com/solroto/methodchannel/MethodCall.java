/*
 * Holds a method name and an untyped argument payload, and answers keyed lookups on that payload
 * when it is a Map or an org.json JSONObject. argument and hasArgument branch the same way: a null
 * payload gives null or false, a Map or JSONObject is queried by key, and any other payload type
 * throws ClassCastException. arguments returns the payload itself, cast to whatever type the
 * caller expects.
 */
package com.solroto.methodchannel;

import kotlin.jvm.internal.Intrinsics;
import cc.ads.StringDecoder;

import java.util.Map;

import org.json.JSONObject;

public final class MethodCall {

    private final String method;
    private final Object arguments;

    public MethodCall(String method, Object arguments) {
        Intrinsics.checkNotNullParameter(method, StringDecoder.decode(""));
        this.method = method;
        this.arguments = arguments;
    }

    /**
     * The cast to T is unchecked, so asking for the wrong type fails only where the caller uses
     * the result. A null payload and an absent key both give null.
     */
    public final <T> T argument(String key) {
        Object arguments = this.arguments;
        Object value = null;
        if (arguments == null) {
            value = null;
        } else if (arguments instanceof Map) {
            value = ((Map) arguments).get(key);
        } else if (arguments instanceof JSONObject) {
            // JSONObject.opt returns null for a missing key instead of throwing, which matches the
            // Map branch.
            value = ((JSONObject) arguments).opt(key);
        } else {
            // A payload that is not null, a Map or a JSONObject (for example a List or a String)
            // cannot be looked up by key.
            throw new ClassCastException();
        }
        return (T) value;
    }

    /**
     * Returns the whole payload. Unlike argument, this method never throws for unexpected payload
     * types.
     */
    public final <T> T arguments() {
        return (T) this.arguments;
    }

    public final Object getArguments() {
        return this.arguments;
    }

    public final String getMethod() {
        return this.method;
    }

    /**
     * Shares the type dispatch with argument. It tests that the key is present, so a key mapped to
     * null still counts as present for a Map.
     */
    public final boolean hasArgument(String key) {
        Intrinsics.checkNotNullParameter(key, StringDecoder.decode(""));
        Object arguments = this.arguments;
        if (arguments == null) {
            return false;
        }
        if (arguments instanceof Map) {
            Map map = (Map) arguments;
            if (map != null) {
                return map.containsKey(key);
            }
            throw new NullPointerException(StringDecoder.decode(""));
        } else if (arguments instanceof JSONObject) {
            return ((JSONObject) arguments).has(key);
        } else {
            throw new ClassCastException();
        }
    }
}
