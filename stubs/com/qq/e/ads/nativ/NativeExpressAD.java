/**
 * Stand-in for the GDT (com.qq.e) ad SDK (not served): template ad requests. A request with a position id is served
 * with plain views showing the word "Ad"; an empty position id answers onNoAD. Answers arrive on the main thread.
 */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

public class NativeExpressAD {
    public static final int ERROR_NO_AD = 5004;
    final NativeExpressADListener listener;
    private final Context context;
    private final ADSize adSize;
    private final String posId;
    private final Handler main = new Handler(Looper.getMainLooper());

    public NativeExpressAD(Context context, ADSize adSize, String posId, NativeExpressADListener listener) {
        this.context = context;
        this.adSize = adSize;
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD(int count) {
        main.post(() -> {
            if (posId == null || posId.isEmpty() || count <= 0) {
                listener.onNoAD(new AdError(ERROR_NO_AD, "no ad"));
                return;
            }
            List<NativeExpressADView> views = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                views.add(new NativeExpressADView(context, this));
            }
            listener.onADLoaded(views);
        });
    }

    /**
     * The load parameters are ignored here.
     */
    public void loadAD(int count, LoadAdParams params) {
        loadAD(count);
    }

    /**
     * This and the three setters below are ignored here, where the real SDK applies them to video
     * template ads.
     */
    public void setVideoOption(VideoOption option) {
    }

    public void setVideoPlayPolicy(int policy) {
    }

    public void setMaxVideoDuration(int duration) {
    }

    public void setMinVideoDuration(int duration) {
    }

    public interface NativeExpressADListener {
        void onNoAD(AdError error);

        void onADLoaded(List<NativeExpressADView> list);

        void onRenderFail(NativeExpressADView view);

        void onRenderSuccess(NativeExpressADView view);

        void onADExposure(NativeExpressADView view);

        void onADClicked(NativeExpressADView view);

        void onADClosed(NativeExpressADView view);

        void onADLeftApplication(NativeExpressADView view);

        void onADOpenOverlay(NativeExpressADView view);

        void onADCloseOverlay(NativeExpressADView view);
    }
}
