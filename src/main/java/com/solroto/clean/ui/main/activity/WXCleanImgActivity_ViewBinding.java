package com.solroto.clean.ui.main.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import cc.ads.DebouncedClickListener;
import cc.ads.StringDecoder;
import cc.ads.ViewFinder;

import com.solroto.clean.R;

public class WXCleanImgActivity_ViewBinding implements Unbinder {
    public WXCleanImgActivity target;

    public View cameraTabView;

    public View backView;

    public View saveListView;

    public View chatTabView;

    @UiThread
    public WXCleanImgActivity_ViewBinding(final WXCleanImgActivity target, View source) {
        this.target = target;

        View view;
        target.mViewPager = ViewFinder.findRequiredViewAsType(source, R.id.zg, StringDecoder.decode(""), ViewPager.class);
        target.mTxtImgChat = ViewFinder.findRequiredViewAsType(source, R.id.lf, StringDecoder.decode(""), TextView.class);
        target.mViewLineChat = ViewFinder.findRequiredView(source, R.id.fg, StringDecoder.decode(""));
        target.mTxtImgCamera = ViewFinder.findRequiredViewAsType(source, R.id.kf, StringDecoder.decode(""), TextView.class);
        target.mViewLineImgCamera = ViewFinder.findRequiredView(source, R.id.gg, StringDecoder.decode(""));
        target.mTxtImgDownload = ViewFinder.findRequiredViewAsType(source, R.id.mf, StringDecoder.decode(""), TextView.class);
        target.mViewLineImgDownload = ViewFinder.findRequiredView(source, R.id.hg, StringDecoder.decode(""));
        view = ViewFinder.findRequiredView(source, R.id.M6, StringDecoder.decode(""));
        target.llImgSaveList = ViewFinder.castRequiredView(view, R.id.M6, StringDecoder.decode(""), LinearLayout.class);
        saveListView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                target.onClick(v);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.C2, StringDecoder.decode(""));
        backView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                target.onClick(v);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.L6, StringDecoder.decode(""));
        chatTabView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                target.onClick(v);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.K6, StringDecoder.decode(""));
        cameraTabView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WXCleanImgActivity target = this.target;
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
