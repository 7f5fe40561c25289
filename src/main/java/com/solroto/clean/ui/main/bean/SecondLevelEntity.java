/*
 * Middle node of a three-level tree: a named, typed group that collects ThirdLevelEntity leaves
 * and keeps a running size total.
 */
package com.solroto.clean.ui.main.bean;

import java.util.ArrayList;
import java.util.List;

public class SecondLevelEntity {
    private String name;
    private int type;
    private long size;
    /**
     * Created empty and never replaced; getChildNode hands out this same list.
     */
    private final List<ThirdLevelEntity> childNode = new ArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getSize() {
        return size;
    }

    /**
     * Adds to the running total, so sizes 100 then 250 give 350; there is no way to reset it.
     */
    public void addSize(long size) {
        this.size += size;
    }

    public List<ThirdLevelEntity> getChildNode() {
        return childNode;
    }

    public void addSubItem(ThirdLevelEntity entity) {
        childNode.add(entity);
    }
}
