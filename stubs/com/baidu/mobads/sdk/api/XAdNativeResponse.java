/**
 * Stand-in for the Baidu ad SDK (com.baidu.mobads, not served): a feed ad. A registered view reports its exposure
 * once and a click on each tap.
 */
package com.baidu.mobads.sdk.api;

import android.view.View;

public class XAdNativeResponse implements NativeResponse {
    private AdDislikeListener dislikeListener;

    @Override
    public void registerViewForInteraction(View view, AdInteractionListener listener) {
        view.setOnClickListener(v -> listener.onAdClick());
        // Reported at registration, before the view is shown; Baidu waits until the ad is visible.
        listener.onADExposed();
    }

    public void setAdDislikeListener(AdDislikeListener listener) {
        this.dislikeListener = listener;
    }

    void dislike() {
        if (dislikeListener != null) {
            dislikeListener.onDislikeClick();
        }
    }
}
