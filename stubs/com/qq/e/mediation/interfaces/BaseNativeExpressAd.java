/** Stand-in for the GDT (com.qq.e) mediation SDK (not served): the base of a custom template (express) ad adapter. */
package com.qq.e.mediation.interfaces;

import android.content.Context;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.comm.adevent.ADListener;
import com.qq.e.comm.constants.LoadAdParams;

public abstract class BaseNativeExpressAd {
    public BaseNativeExpressAd(Context context, ADSize adSize, String appId, String posId, String ext) {
    }

    public abstract void loadAD(int count);

    public abstract void loadAD(int count, LoadAdParams params);

    public abstract void setAdListener(ADListener listener);

    public abstract int getECPM();

    public abstract void setECPMLevel(String level);

    public abstract void setMaxVideoDuration(int duration);

    public abstract void setMinVideoDuration(int duration);

    public abstract void setVideoOption(VideoOption videoOption);

    public abstract void setVideoPlayPolicy(int policy);
}
