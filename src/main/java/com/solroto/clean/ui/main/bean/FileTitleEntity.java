/*
 * Mutable group of files. ExpandableFileAdapter shows its title and size, and its group check
 * writes isSelect to the group and to each file in lists.
 */
package com.solroto.clean.ui.main.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of files in the cleaners' expandable lists (e.g. today, yesterday, this month, earlier).
 */
public class FileTitleEntity {
    public String id;
    public String title;
    public int type;
    public long size;
    public boolean isExpand;
    public boolean isSelect;
    /**
     * Starts as an empty list.
     */
    public List<FileChildEntity> lists = new ArrayList<>();

    /** A copy of the group's fields with an empty file list. */
    public static FileTitleEntity copyObject(String id, String title, int type, long size, boolean isExpand, boolean isSelect) {
        // The new object gets its own empty list, so the source group's files are neither carried
        // over nor shared.
        FileTitleEntity entity = new FileTitleEntity();
        entity.id = id;
        entity.title = title;
        entity.type = type;
        entity.size = size;
        entity.isExpand = isExpand;
        entity.isSelect = isSelect;
        return entity;
    }
}
