/*
 * Mutable record of one audio file: id, path, name, time text, size and selection flag.
 */
package com.solroto.clean.ui.main.bean;

public class MusciInfoBean {
    public int id;
    public String path;
    public String name;
    public String time;
    public long packageSize;
    public boolean isSelect;
}
