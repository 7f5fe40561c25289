/**
 * Stand-in for the TopOn ad SDK (com.anythink, not served): a filled native ad. Rendered, it shows the word "Ad" and a
 * close button; it reports its impression when shown, a click on tap, and the close button through the dislike listener.
 */
package com.anythink.nativead.api;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;

public class NativeAd {
    /**
     * Every ad reports network firm id 0 and eCPM 0 in this stub, whereas TopOn reports the
     * network that filled the ad and its price.
     */
    private final ATAdInfo adInfo = new ATAdInfo(0, 0.0);
    private ATNativeEventListener eventListener;
    private ATNativeDislikeListener dislikeListener;

    NativeAd() {
    }

    public void setNativeEventListener(ATNativeEventListener listener) {
        this.eventListener = listener;
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
        this.dislikeListener = listener;
    }

    public void renderAdContainer(final ATNativeAdView container, View selfRenderView) {
        container.removeAllViews();
        LinearLayout content = new LinearLayout(container.getContext());
        TextView text = new TextView(container.getContext());
        text.setText("Ad");
        Button close = new Button(container.getContext());
        close.setText("Close");
        content.addView(text);
        content.addView(close);
        if (selfRenderView != null) {
            content.addView(selfRenderView);
        }
        container.addView(content);
        container.setOnClickListener(v -> {
            if (eventListener != null) {
                eventListener.onAdClicked(container, adInfo);
            }
        });
        close.setOnClickListener(v -> {
            if (dislikeListener != null) {
                dislikeListener.onAdCloseButtonClick(container, adInfo);
            }
        });
        container.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (eventListener != null) {
                    eventListener.onAdImpressed(container, adInfo);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }
}
