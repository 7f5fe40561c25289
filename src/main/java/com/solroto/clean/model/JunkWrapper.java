/*
 * Pairs a junk group with the items found for it; the list is kept as passed, not copied, so the
 * caller's later changes to it show through.
 */
package com.solroto.clean.model;

import com.solroto.clean.ui.main.bean.FirstJunkInfo;

import java.util.List;

/** The junk one scan task found, with the group it belongs to. */
public class JunkWrapper {
    public final ScanningResultType type;
    public final List<FirstJunkInfo> junkInfoList;

    public JunkWrapper(ScanningResultType type, List<FirstJunkInfo> junkInfoList) {
        this.type = type;
        this.junkInfoList = junkInfoList;
    }
}
