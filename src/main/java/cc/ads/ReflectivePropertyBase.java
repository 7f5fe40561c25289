/*
 * Base class for references to a mutable zero-argument Kotlin property. computeReflected produces
 * the reflective metadata through Reflection.mutableProperty0, and the delegate, getter and setter
 * are all read from that reflected object. invoke returns get(). The constructors pass the bound
 * receiver and the descriptor values on to MutablePropertyReference0.
 */
package cc.ads;

import kotlin.jvm.internal.MutablePropertyReference0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KCallable;
import kotlin.reflect.KMutableProperty0;
import kotlin.reflect.KProperty0;

public abstract class ReflectivePropertyBase extends MutablePropertyReference0 implements KMutableProperty0 {
    public ReflectivePropertyBase() {
    }

    @Override
    public KCallable computeReflected() {
        return Reflection.mutableProperty0(this);
    }

    @Override
    public Object getDelegate() {
        // The cast holds because computeReflected returns a KMutableProperty0.
        return ((KMutableProperty0) getReflected()).getDelegate();
    }

    @Override
    public Object invoke() {
        return get();
    }

    @Override
    public KProperty0.Getter getGetter() {
        return ((KMutableProperty0) getReflected()).getGetter();
    }

    @Override
    public KMutableProperty0.Setter getSetter() {
        return ((KMutableProperty0) getReflected()).getSetter();
    }

    public ReflectivePropertyBase(Object obj) {
        super(obj);
    }

    public ReflectivePropertyBase(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }
}
