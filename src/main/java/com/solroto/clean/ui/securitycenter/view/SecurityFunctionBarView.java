/*
 * Builds a vertical bar of three text views in code. setViewData fills the title and description
 * from resource ids, and showMark reveals the mark. A click on any part of the bar calls the
 * listener with a decoded function key.
 */
package com.solroto.clean.ui.securitycenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.ads.SecurityFunctionBarData;
import cc.ads.StringDecoder;

/**
 * A bar of the security centre (camera, battery): title, description and a mark; a click goes to the listener.
 */
public final class SecurityFunctionBarView extends LinearLayout {

    public interface Listener {
        void onBarClick(String function);
    }

    private final TextView title;
    private final TextView desc;
    private final TextView mark;
    private Listener listener;

    public SecurityFunctionBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // These padding values are raw pixels, not dp.
        setPadding(32, 24, 32, 24);
        title = new TextView(context);
        title.setTextColor(0xFF212121);
        title.setTextSize(16);
        desc = new TextView(context);
        desc.setTextColor(0xFF616161);
        mark = new TextView(context);
        mark.setTextColor(0xFFD32F2F);
        mark.setText(com.solroto.clean.R.string.security_bar_mark);
        // The mark starts hidden; only showMark makes it visible, and nothing here hides it again.
        mark.setVisibility(GONE);
        addView(title);
        addView(desc);
        addView(mark);
        setOnClickListener(v -> {
            if (listener != null) {
                // The key comes from the decoded constant, not from the data last set; without a
                // listener, the click does nothing.
                listener.onBarClick(StringDecoder.decode(""));
            }
        });
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setViewData(SecurityFunctionBarData.BarData data) {
        title.setText(data.getTitleRes());
        desc.setText(data.getDescRes());
    }

    public void showMark() {
        mark.setVisibility(VISIBLE);
    }
}
