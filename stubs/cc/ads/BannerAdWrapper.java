/**
 * Stand-in for the mediation SDK's banner view (not served; its classes were renamed into cc.ads). A load with a
 * placement id fills the view with a plain text "Ad" (a tap is a click); an empty placement id answers onAdLoadFailed.
 * Answers arrive on the main thread. Its listener is nested here: cc.ads.BannerAdListener is the app's own.
 */
package cc.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

public class BannerAdWrapper extends FrameLayout {
    private final Handler main = new Handler(Looper.getMainLooper());
    private String placementId;
    private BannerAdListener listener;

    public BannerAdWrapper(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setBannerAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        main.post(() -> {
            if (placementId == null || placementId.isEmpty()) {
                listener.onAdLoadFailed(new AdError2("no fill"));
                return;
            }
            AdResponse response = new AdResponse();
            TextView view = new TextView(getContext());
            view.setText("Ad");
            view.setOnClickListener(v -> listener.onAdClicked(response));
            removeAllViews();
            addView(view);
            listener.onAdLoaded(response);
            listener.onAdLoadFinished(true, response, false);
            listener.onAdExposed(response);
        });
    }

    public interface BannerAdListener {
        void onAdPrepared(Context context, AdResponse response, AdExtras extras);

        void onAdLoadFinished(boolean success, AdResponse response, boolean isCache);

        void onAdShowFailed(AdError2 error);

        void onAdClicked(AdResponse response);

        void onAdExposed(AdResponse response);

        void onAdLoadFailed(AdError2 error);

        void onAdClosed(AdResponse response);

        void onAdComplete();

        void onAdLoaded(AdResponse response);
    }
}
