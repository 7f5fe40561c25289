package cc.ads;

import cc.ads.cc0;
import cc.ads.ic0;
import cc.ads.lc0;
import cc.ads.nk0;
import cc.ads.t11;

public abstract class ReflectivePropertyBase extends nk0 implements ic0 {
    public ReflectivePropertyBase() {
    }

    @Override
    public cc0 computeReflected() {
        return t11.d(this);
    }

    @Override
    public Object getDelegate() {
        return ((ic0) getReflected()).getDelegate();
    }

    @Override
    public Object invoke() {
        return get();
    }

    @Override
    public lc0.a getGetter() {
        return ((ic0) getReflected()).getGetter();
    }

    @Override
    public ic0.a getSetter() {
        return ((ic0) getReflected()).getSetter();
    }

    public ReflectivePropertyBase(Object obj) {
        super(obj);
    }

    public ReflectivePropertyBase(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }
}
