/*
 * Plain holder of one group of files to clear. Its public fields are written and read directly,
 * and files starts as an empty list rather than null.
 */
package com.solroto.clean.tool.qq.bean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * A group of WeChat/QQ files waiting to be cleared: the kind of the scan folder they were found in, the files and
 * their size.
 */
public class CleanWxClearInfo {
    public int type;
    public List<File> files = new ArrayList<>();
    public long size;
}
