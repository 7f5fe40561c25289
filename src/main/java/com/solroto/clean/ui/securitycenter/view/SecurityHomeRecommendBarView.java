/*
 * A text bar that shows one recommended function's title once setData is called and reports that
 * function's key on click.
 */
package com.solroto.clean.ui.securitycenter.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The recommended function of the security centre; a click hands it to the listener.
 */
public final class SecurityHomeRecommendBarView extends AppCompatTextView {

    public interface Listener {
        void onFunctionClick(String function);
    }

    private Listener listener;
    private SecurityHomeFunctionGridView.FunctionItem item;

    public SecurityHomeRecommendBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            // Clicks are ignored until both a listener and an item are set.
            if (listener != null && item != null) {
                listener.onFunctionClick(item.getFunction());
            }
        });
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setData(SecurityHomeFunctionGridView.FunctionItem item) {
        // The item must not be null, since its title is read here; setting it also makes the bar
        // visible.
        this.item = item;
        setText(item.getTitleRes());
        setVisibility(VISIBLE);
    }
}
