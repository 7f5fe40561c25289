/*
 * Links GifShowActivity's annotated fields to views found in the source layout, and sends clicks
 * on delete, both toggles and back to its onClick through debouncing listeners. The constructor
 * fills the fields. unbind clears them and detaches the listeners, and may run once, since a
 * second call throws IllegalStateException. The views that carry listeners are also kept here so
 * unbind can reach them; back has no activity field, only a listener.
 */
package com.solroto.clean.tool.gifmaker.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import cc.ads.StringDecoder;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.solroto.clean.R;

public class GifShowActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    public GifShowActivity target;


    /**
     * Clickable views kept so unbind can remove their listeners after the activity's fields are
     * cleared.
     */
    public View viewDelete;
    public View viewSelect1;
    public View viewSelect2;
    public View viewBack;

    /**
     * Each required lookup throws when its id is missing or the view has another type, so the
     * layout must contain every id used here.
     */
    @UiThread
    public GifShowActivity_ViewBinding(GifShowActivity target, View source) {
        this.target = target;
        target.tvGabsize = Utils.findRequiredViewAsType(source, R.id.tv_gabsize, StringDecoder.decode(""), TextView.class);
        target.tvGarbageSize1 = Utils.findRequiredViewAsType(source, R.id.tv_garbage_size1, StringDecoder.decode(""), TextView.class);
        target.tvGarbageSize2 = Utils.findRequiredViewAsType(source, R.id.tv_garbage_size2, StringDecoder.decode(""), TextView.class);
        target.tvGb = Utils.findRequiredViewAsType(source, R.id.tv_gb, StringDecoder.decode(""), TextView.class);
        target.relGasize = Utils.findRequiredViewAsType(source, R.id.rel_gasize, StringDecoder.decode(""), RelativeLayout.class);
        target.relSelects = Utils.findRequiredViewAsType(source, R.id.rel_selects, StringDecoder.decode(""), RelativeLayout.class);
        target.tv_ql = Utils.findRequiredViewAsType(source, R.id.tv_ql, StringDecoder.decode(""), TextView.class);
        View view = Utils.findRequiredView(source, R.id.tv_delete, StringDecoder.decode(""));
        target.tvDelete = Utils.castView(view, R.id.tv_delete, StringDecoder.decode(""), TextView.class);
        viewDelete = view;
        // ButterKnife's debouncing listener ignores clicks that arrive before its posted reset
        // runs, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvSelectSize = Utils.findRequiredViewAsType(source, R.id.tv_select_size, StringDecoder.decode(""), TextView.class);
        View view1 = Utils.findRequiredView(source, R.id.tv_select1, StringDecoder.decode(""));
        target.tvSelect1 = Utils.castView(view1, R.id.tv_select1, StringDecoder.decode(""), TextView.class);
        viewSelect1 = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.tv_select2, StringDecoder.decode(""));
        target.tvSelect2 = Utils.castView(view2, R.id.tv_select2, StringDecoder.decode(""), TextView.class);
        viewSelect2 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivHua3 = Utils.findRequiredViewAsType(source, R.id.iv_hua3, StringDecoder.decode(""), ImageView.class);
        target.ivHua1 = Utils.findRequiredViewAsType(source, R.id.iv_hua1, StringDecoder.decode(""), ImageView.class);
        target.lineSming = Utils.findRequiredViewAsType(source, R.id.line_sming, StringDecoder.decode(""), LinearLayout.class);
        target.llScannerResult = Utils.findRequiredViewAsType(source, R.id.ll_scanner_result, StringDecoder.decode(""), LinearLayout.class);
        target.svgaImageView = Utils.findRequiredViewAsType(source, R.id.svga_image_view, StringDecoder.decode(""), SVGAImageView.class);
        // Back gets no field in the activity, only a listener; onClick finishes the activity for
        // it.
        View view3 = Utils.findRequiredView(source, R.id.iv_back, StringDecoder.decode(""));
        viewBack = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Clears target first so a repeat call fails. Then it nulls every view field, which
     * setScanStatus detects through its ivHua1 check, and detaches each listener.
     */
    @Override
    @CallSuper
    public void unbind() {
        GifShowActivity target = this.target;
        if (target == null) throw new IllegalStateException(StringDecoder.decode(""));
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
        viewDelete.setOnClickListener(null);
        viewDelete = null;
        viewSelect1.setOnClickListener(null);
        viewSelect1 = null;
        viewSelect2.setOnClickListener(null);
        viewSelect2 = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
