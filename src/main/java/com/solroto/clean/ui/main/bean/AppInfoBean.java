/*
 * Mutable record of one app or package; AppInfoAdapter draws it and flips isSelect on each click.
 */
package com.solroto.clean.ui.main.bean;

import android.graphics.drawable.Drawable;

public class AppInfoBean {
    public String name;
    public String packageName;
    public String path;
    public Drawable icon;
    public long packageSize;
    public boolean isInstall;
    public boolean isSelect;
}
