/*
 * Wires a WXCleanImgActivity to its layout. The constructor finds the pager, three tab labels with
 * their underline views and the save-list container, and writes them into the activity's fields.
 * It then attaches debounced click listeners to four views, and all their clicks go to the
 * activity's single onClick, which must tell them apart by view id. The four clickable views are
 * also kept in this binding so that unbind can later detach their listeners. unbind clears the
 * activity fields and those listeners, and may run only once.
 */
package com.solroto.clean.ui.main.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import cc.ads.StringDecoder;
import butterknife.internal.Utils;

import com.solroto.clean.R;

public class WXCleanImgActivity_ViewBinding implements Unbinder {
    public WXCleanImgActivity target;

    /**
     * Held only for unbind; like backView and chatTabView, it is not written to any field of the
     * activity.
     */
    public View cameraTabView;

    public View backView;

    public View saveListView;

    public View chatTabView;

    @UiThread
    public WXCleanImgActivity_ViewBinding(final WXCleanImgActivity target, View source) {
        this.target = target;

        View view;
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.zg, StringDecoder.decode(""), ViewPager.class);
        target.mTxtImgChat = Utils.findRequiredViewAsType(source, R.id.lf, StringDecoder.decode(""), TextView.class);
        // The underline views are bound as plain View, so no cast or type check is done for them.
        target.mViewLineChat = Utils.findRequiredView(source, R.id.fg, StringDecoder.decode(""));
        target.mTxtImgCamera = Utils.findRequiredViewAsType(source, R.id.kf, StringDecoder.decode(""), TextView.class);
        target.mViewLineImgCamera = Utils.findRequiredView(source, R.id.gg, StringDecoder.decode(""));
        target.mTxtImgDownload = Utils.findRequiredViewAsType(source, R.id.mf, StringDecoder.decode(""), TextView.class);
        target.mViewLineImgDownload = Utils.findRequiredView(source, R.id.hg, StringDecoder.decode(""));
        view = Utils.findRequiredView(source, R.id.M6, StringDecoder.decode(""));
        // The save-list container is both stored in llImgSaveList and made clickable, using one
        // lookup for both.
        target.llImgSaveList = Utils.castView(view, R.id.M6, StringDecoder.decode(""), LinearLayout.class);
        saveListView = view;
        // The debouncing wrapper suppresses rapid repeated taps before they reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.C2, StringDecoder.decode(""));
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.L6, StringDecoder.decode(""));
        chatTabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.K6, StringDecoder.decode(""));
        cameraTabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WXCleanImgActivity target = this.target;
        // Throws if unbind was already called, since target is nulled just below.
        if (target == null) throw new IllegalStateException(StringDecoder.decode(""));
        this.target = null;

        target.mViewPager = null;
        target.mTxtImgChat = null;
        target.mViewLineChat = null;
        target.mTxtImgCamera = null;
        target.mViewLineImgCamera = null;
        target.mTxtImgDownload = null;
        target.mViewLineImgDownload = null;
        target.llImgSaveList = null;

        // Detaching the listeners drops their references to target, so these views no longer keep
        // the activity reachable.
        saveListView.setOnClickListener(null);
        saveListView = null;
        backView.setOnClickListener(null);
        backView = null;
        chatTabView.setOnClickListener(null);
        chatTabView = null;
        cameraTabView.setOnClickListener(null);
        cameraTabView = null;
    }
}
