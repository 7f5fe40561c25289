/*
 * Expandable header node of a day group. Rows are attached with addSubItem and returned through
 * getChildNode, and the view type is always 0.
 */
package com.solroto.clean.tool.wechat.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;

/**
 * The header of one day's files: the day, how many files, whether they are checked, its rows of files.
 */
public class CleanWxHeadInfo extends BaseExpandNode implements MultiItemEntity {

    private int days;
    private int totalNum;
    /**
     * checked and stringDay only have setters; nothing in this class reads them back.
     */
    private boolean checked;
    private String stringDay;
    /**
     * Children keep insertion order, and getChildNode returns this live list, so rows added later
     * still show in the tree.
     */
    private final List<BaseNode> childNode = new ArrayList<>();

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setStringDay(String stringDay) {
        this.stringDay = stringDay;
    }

    public void addSubItem(BaseNode node) {
        childNode.add(node);
    }

    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }

    @Override
    public int getItemType() {
        // Constant 0 for every header, whatever its days or checked state.
        return 0;
    }
}
