/*
 * An image file with a preformatted size string and a path; ImageShowAdapter loads the path and
 * toggles isSelect.
 */
package com.solroto.clean.ui.main.bean;

public class FileEntity {
    public String size;
    public String path;
    public boolean isSelect;

    public FileEntity(String size, String path) {
        this.size = size;
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
