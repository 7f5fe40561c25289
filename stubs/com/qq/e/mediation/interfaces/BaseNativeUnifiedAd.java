/** Stand-in for the GDT (com.qq.e) mediation SDK (not served): the base of a custom self-render (native) ad adapter. */
package com.qq.e.mediation.interfaces;

import android.content.Context;

import com.qq.e.comm.adevent.ADListener;

public abstract class BaseNativeUnifiedAd {
    public BaseNativeUnifiedAd(Context context, String appId, String posId, String ext) {
    }

    public abstract void setAdListener(ADListener listener);

    public abstract void loadData(int count);
}
