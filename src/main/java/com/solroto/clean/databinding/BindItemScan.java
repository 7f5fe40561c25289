/*
 * Base for one scan-list row. It fixes the icon, name and state-container views, and holds the
 * icon resource, name and ScanState that the subclass's setters store before rebinding.
 */
package com.solroto.clean.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cc.ads.ScanState;

/**
 * Binding of item_scan_layout: one line of a scan list.
 */
public abstract class BindItemScan extends ViewDataBinding {

    public final ImageView scanIcon;
    public final TextView scanName;
    public final FrameLayout scanStateContainer;

    /**
     * 0 stands for no icon. The subclass then skips setImageResource, so the view keeps whatever
     * image it had.
     */
    protected int mScanIconRes;
    protected String mScanName;
    protected ScanState mScanState;

    protected BindItemScan(Object bindingComponent, View root, int localFieldCount, ImageView scanIcon,
                           TextView scanName, FrameLayout scanStateContainer) {
        super(bindingComponent, root, localFieldCount);
        this.scanIcon = scanIcon;
        this.scanName = scanName;
        this.scanStateContainer = scanStateContainer;
    }

    public abstract void setScanIconRes(int scanIconRes);

    public abstract void setScanName(String scanName);

    public abstract void setScanState(ScanState scanState);
}
