/** Stand-in for the Baidu ad SDK (com.baidu.mobads, not served): the view of a feed ad, showing the word "Ad"; a long press dislikes it. */
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

public class FeedNativeView extends FrameLayout {
    public FeedNativeView(Context context) {
        super(context);
    }

    public void setAdData(XAdNativeResponse response) {
        removeAllViews();
        TextView text = new TextView(getContext());
        text.setText("Ad");
        addView(text);
        setOnLongClickListener(v -> {
            response.dislike();
            return true;
        });
    }
}
