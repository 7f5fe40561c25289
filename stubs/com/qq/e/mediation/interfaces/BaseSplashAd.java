/** Stand-in for the GDT (com.qq.e) mediation SDK (not served): the base of a custom splash ad adapter. */
package com.qq.e.mediation.interfaces;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.adevent.ADListener;
import com.qq.e.comm.constants.LoadAdParams;

public abstract class BaseSplashAd {
    public BaseSplashAd(Context context, String appId, String posId, String ext) {
    }

    public abstract void setADListener(ADListener listener);

    public abstract void fetchAdOnly();

    public abstract void fetchFullScreenAdOnly();

    public abstract void showAd(ViewGroup container);

    public abstract void showFullScreenAd(ViewGroup container);

    public abstract void setFetchDelay(int delay);

    public abstract int getECPM();

    public abstract String getECPMLevel();

    public abstract void setLoadAdParams(LoadAdParams params);

    public abstract void setDeveloperLogo(int logoRes);

    public abstract void setDeveloperLogo(byte[] logoData);

    public abstract Bitmap getZoomOutBitmap();

    public abstract void setSkipView(View skipView);

    public abstract void setSupportZoomOut(boolean supportZoomOut);

    public abstract void zoomOutAnimationFinish();
}
