/*
 * Mutable bean filled through setters; of its seven fields, only the folder, the size and the file
 * count can be read back through this class.
 */
package com.solroto.clean.ui.main.bean;

/** The files of one junk entry: their folder or file, count and size. */
public class SecondJunkInfo {
    private String filecatalog;
    private String garbageName;
    private String packageName;
    private String garbagetype;
    private long garbageSize;
    private int filesCount;
    private boolean checked;

    public String getFilecatalog() {
        return filecatalog;
    }

    public void setFilecatalog(String filecatalog) {
        this.filecatalog = filecatalog;
    }

    public void setGarbageName(String garbageName) {
        this.garbageName = garbageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setGarbagetype(String garbagetype) {
        this.garbagetype = garbagetype;
    }

    public long getGarbageSize() {
        return garbageSize;
    }

    /**
     * Replaces the stored size rather than adding to it, so a caller with several files must total
     * them first.
     */
    public void setGarbageSize(long garbageSize) {
        this.garbageSize = garbageSize;
    }

    public int getFilesCount() {
        return filesCount;
    }

    /**
     * Stored as given; nothing here ties the count to garbageSize or to the folder's contents.
     */
    public void setFilesCount(int filesCount) {
        this.filesCount = filesCount;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
