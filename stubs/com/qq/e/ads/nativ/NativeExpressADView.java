/** Stand-in for the GDT (com.qq.e) ad SDK (not served): a template ad's view, a plain view showing the word "Ad"; a long press closes it. */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

public class NativeExpressADView extends FrameLayout {
    private final NativeExpressAD owner;

    NativeExpressADView(Context context, NativeExpressAD owner) {
        super(context);
        this.owner = owner;
        TextView text = new TextView(context);
        text.setText("Ad");
        addView(text);
        setOnClickListener(v -> owner.listener.onADClicked(this));
        setOnLongClickListener(v -> { owner.listener.onADClosed(this); return true; });
    }

    public void render() {
        owner.listener.onRenderSuccess(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        owner.listener.onADExposure(this);
    }

    public void destroy() {
        owner.listener.onADClosed(this);
    }
}
