/*
 * One video file's path, name, date, size and selection, with an itemType reported to the
 * multi-item adapter.
 */
package com.solroto.clean.ui.main.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class VideoInfoBean implements MultiItemEntity {
    public String path;
    public String name;
    public String date;
    public long packageSize;
    public int itemType;
    public boolean isSelect;

    @Override
    public int getItemType() {
        // Returns whatever the caller stored; a new bean reports 0.
        return itemType;
    }
}
