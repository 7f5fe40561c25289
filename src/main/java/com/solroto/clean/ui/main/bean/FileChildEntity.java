/*
 * Mutable file row; ExpandableFileAdapter shows its name and size and flips isSelect when its
 * check is clicked.
 */
package com.solroto.clean.ui.main.bean;

/**
 * A file of a {@link FileTitleEntity} group.
 */
public class FileChildEntity {
    public String name;
    public String path;
    public long size;
    public int parentId;
    public int fileType;
    public boolean isSelect;
}
