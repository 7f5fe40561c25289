/**
 * Stand-in for the GDT (com.qq.e) ad SDK (not served): a splash ad. A fetch with a position id is served with a plain
 * view showing the word "Ad"; an empty position id answers onNoAD. Shown in a container, the ad closes when tapped
 * (onADClicked, then onADDismissed). Answers arrive on the main thread.
 */
package com.qq.e.ads.splash;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qq.e.comm.util.AdError;

public class SplashAD {
    public static final int ERROR_NO_AD = 5004;
    private static final long EXPIRE_MILLIS = 30 * 60 * 1000L;
    private final Context context;
    private final String posId;
    private final SplashADListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean loaded;

    public SplashAD(Context context, String posId, SplashADListener listener) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    public void fetchAdOnly() {
        main.post(() -> {
            if (posId == null || posId.isEmpty()) {
                listener.onNoAD(new AdError(ERROR_NO_AD, "no ad"));
                return;
            }
            loaded = true;
            listener.onADLoaded(SystemClock.elapsedRealtime() + EXPIRE_MILLIS);
        });
    }

    public void fetchFullScreenAdOnly() {
        fetchAdOnly();
    }

    /**
     * Unlike the GDT SDK, whose splash counts down through onADTick and dismisses itself when the
     * time runs out, this stub never calls onADTick and dismisses only on a tap.
     */
    public void showAd(ViewGroup container) {
        if (!loaded) {
            listener.onNoAD(new AdError(ERROR_NO_AD, "no ad"));
            return;
        }
        TextView view = new TextView(container.getContext());
        view.setText("Ad");
        view.setOnClickListener(v -> {
            listener.onADClicked();
            container.removeView(view);
            listener.onADDismissed();
        });
        container.removeAllViews();
        container.addView(view);
        listener.onADPresent();
        listener.onADExposure();
    }

    public void showFullScreenAd(ViewGroup container) {
        showAd(container);
    }

    public String getECPMLevel() {
        return "";
    }

    public Bitmap getZoomOutBitmap() {
        return null;
    }

    public void setDeveloperLogo(int logoRes) {
    }

    public void setDeveloperLogo(byte[] logoData) {
    }

    public void zoomOutAnimationFinish() {
    }
}
