/** Stand-in for the GDT (com.qq.e) mediation SDK (not served): the base of a custom reward video ad adapter. */
package com.qq.e.mediation.interfaces;

import android.app.Activity;

import com.qq.e.comm.adevent.ADListener;

public abstract class BaseRewardAd {
    public BaseRewardAd(Activity activity, String appId, String posId, String ext) {
    }

    public abstract void setAdListener(ADListener listener);

    public abstract void loadAD();

    public abstract void showAD();
}
