/*
 * Wires the activity's views from a source view: each field is found by id and type and assigned
 * on target, and the delete button, the two toggles and the k3 view get a debouncing listener that
 * forwards to target.onClick. Those four clickable views are kept in view, view1, view2 and view3
 * so unbind can detach their listeners after nulling target's fields. unbind can succeed only
 * once, because it clears target and a second call throws IllegalStateException.
 */
package com.solroto.clean.tool.tiktok.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cc.ads.StringDecoder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.opensource.svgaplayer.SVGAImageView;
import com.solroto.clean.R;

public class TikTokCleanActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    public TikTokCleanActivity target;

    /**
     * These four fields hold the clickable views only so unbind can remove their listeners.
     */
    public View view;

    public View view1;

    public View view2;

    public View view3;

    /**
     * ButterKnife's required-view lookups throw when an id is missing from source or has the wrong
     * type, so the layout must contain every id used here.
     */
    @UiThread
    public TikTokCleanActivity_ViewBinding(final TikTokCleanActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: looked up once, then cast into the target field and
        // stored for unbind.
        View view;
        target.tvGabsize = Utils.findRequiredViewAsType(source, R.id.xc, StringDecoder.decode(""), TextView.class);
        target.tvGarbageSize1 = Utils.findRequiredViewAsType(source, R.id.yc, StringDecoder.decode(""), TextView.class);
        target.tvGarbageSize2 = Utils.findRequiredViewAsType(source, R.id.Me, StringDecoder.decode(""), TextView.class);
        target.tvGb = Utils.findRequiredViewAsType(source, R.id.zc, StringDecoder.decode(""), TextView.class);
        target.relGasize = Utils.findRequiredViewAsType(source, R.id.n8, StringDecoder.decode(""), RelativeLayout.class);
        target.relSelects = Utils.findRequiredViewAsType(source, R.id.r8, StringDecoder.decode(""), RelativeLayout.class);
        target.tv_ql = Utils.findRequiredViewAsType(source, R.id.rd, StringDecoder.decode(""), TextView.class);
        view = Utils.findRequiredView(source, R.id.kc, StringDecoder.decode(""));
        target.tvDelete = Utils.castView(view, R.id.kc, StringDecoder.decode(""), TextView.class);
        this.view = view;
        // The debouncing listener filters repeated taps in quick succession before forwarding to
        // onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvSelectSize = Utils.findRequiredViewAsType(source, R.id.Pd, StringDecoder.decode(""), TextView.class);
        view = Utils.findRequiredView(source, R.id.Gd, StringDecoder.decode(""));
        target.tvSelect1 = Utils.castView(view, R.id.Gd, StringDecoder.decode(""), TextView.class);
        this.view1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.Hd, StringDecoder.decode(""));
        target.tvSelect2 = Utils.castView(view, R.id.Hd, StringDecoder.decode(""), TextView.class);
        this.view2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivHua3 = Utils.findRequiredViewAsType(source, R.id.G3, StringDecoder.decode(""), ImageView.class);
        target.ivHua1 = Utils.findRequiredViewAsType(source, R.id.E3, StringDecoder.decode(""), ImageView.class);
        target.lineSming = Utils.findRequiredViewAsType(source, R.id.Y5, StringDecoder.decode(""), LinearLayout.class);
        target.llScannerResult = Utils.findRequiredViewAsType(source, R.id.y6, StringDecoder.decode(""), LinearLayout.class);
        target.svgaImageView = Utils.findRequiredViewAsType(source, R.id.b9, StringDecoder.decode(""), SVGAImageView.class);
        // k3 gets no field on target; it is bound only for clicks, which onClick maps to finish.
        view = Utils.findRequiredView(source, R.id.k3, StringDecoder.decode(""));
        this.view3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TikTokCleanActivity target = this.target;
        if (target == null)
            throw new IllegalStateException(StringDecoder.decode(""));
        // Cleared before the fields are nulled, so the guard above catches any later call.
        this.target = null;

        target.tvGabsize = null;
        target.tvGarbageSize1 = null;
        target.tvGarbageSize2 = null;
        target.tvGb = null;
        target.relGasize = null;
        target.relSelects = null;
        target.tv_ql = null;
        target.tvDelete = null;
        target.tvSelectSize = null;
        target.tvSelect1 = null;
        target.tvSelect2 = null;
        target.ivHua3 = null;
        target.ivHua1 = null;
        target.lineSming = null;
        target.llScannerResult = null;
        target.svgaImageView = null;

        // Detaching listeners and nulling the stored views leaves the binding holding no reference
        // to the activity's view tree.
        view.setOnClickListener(null);
        view = null;
        view1.setOnClickListener(null);
        view1 = null;
        view2.setOnClickListener(null);
        view2 = null;
        view3.setOnClickListener(null);
        view3 = null;
    }
}
