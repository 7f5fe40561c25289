/*
 * Immutable pairing of a package name with a path; neither can change after construction.
 */
package com.solroto.clean.ui.main.bean;

/** Where an installed app keeps its files on the external storage. */
public class PathData {
    public final String packageName;
    public final String path;

    public PathData(String packageName, String path) {
        this.packageName = packageName;
        this.path = path;
    }
}
