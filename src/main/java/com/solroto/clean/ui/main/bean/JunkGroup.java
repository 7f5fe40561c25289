/*
 * Groups FirstJunkInfo entries under a fixed name and type, with a size and a scan-finished flag.
 */
package com.solroto.clean.ui.main.bean;

import java.util.ArrayList;

/** One group of the clean home's scan result: its entries, their size and whether its scan is over. */
public class JunkGroup {
    public final String mName;
    public final int mType;
    public final ArrayList<FirstJunkInfo> mChildren = new ArrayList<>();
    /**
     * Set by callers; nothing in this class keeps it in step with mChildren.
     */
    public long mSize;
    public boolean isScanningOver;

    public JunkGroup(String name, int type) {
        this.mName = name;
        this.mType = type;
    }
}
