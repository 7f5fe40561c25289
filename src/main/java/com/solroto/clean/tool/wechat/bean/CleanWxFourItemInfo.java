/*
 * Row node for a node-based list adapter. It holds up to four files of one day in a live list,
 * reports the view type given to setItemType, and has no child nodes.
 */
package com.solroto.clean.tool.wechat.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of up to four files of one day.
 */
public class CleanWxFourItemInfo extends BaseNode implements MultiItemEntity {

    private int itemType;
    private int days;
    /**
     * Nothing here caps this list at four; the code that fills it has to keep that limit.
     */
    private final List<CleanWxItemInfo> fourItem = new ArrayList<>();

    public List<CleanWxItemInfo> getFourItem() {
        return fourItem;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setDays(int days) {
        this.days = days;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    @Override
    public List<BaseNode> getChildNode() {
        // Null marks this row as a leaf with no children in the node tree.
        return null;
    }
}
