/**
 * Stand-in for the mediation SDK's splash loader (not served; its classes were renamed into cc.ads). A load with a
 * placement id is served with a plain view showing the word "Ad"; an empty placement id answers onAdFailed. Shown in
 * a container, the ad closes when tapped (onAdClicked, then onAdClosed). Answers arrive on the main thread.
 */
package cc.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Map;

public class SplashLoader {
    private final String placementId;
    private final SplashAdCallback callback;
    private final Handler main = new Handler(Looper.getMainLooper());
    private Map<String, Object> params;
    private AdResponse response;

    public SplashLoader(Context context, String placementId, SplashAdCallback callback) {
        this.placementId = placementId;
        this.callback = callback;
    }

    public void setParams(Map<String, Object> params) {
        this.params = params;
    }

    public void load() {
        main.post(() -> {
            if (placementId == null || placementId.isEmpty()) {
                callback.onAdFailed(new AdError2("no fill"));
                return;
            }
            response = new AdResponse();
            callback.onAdLoaded(response);
            callback.onAdReady(response, false);
            callback.onAdTick(true);
        });
    }

    public void show(Activity activity, ViewGroup container) {
        if (response == null) {
            callback.onAdFailed(new AdError2("no ad loaded"));
            return;
        }
        AdResponse shown = response;
        TextView view = new TextView(activity);
        view.setText("Ad");
        view.setOnClickListener(v -> {
            callback.onAdClicked(shown, new AdCallbackInfo());
            container.removeView(view);
            callback.onAdClosed();
        });
        container.removeAllViews();
        container.addView(view);
        callback.onAdExposed(shown);
    }
}
