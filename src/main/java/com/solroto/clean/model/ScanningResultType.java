/*
 * Fixed junk groups, each with a display title and a number; the numbers 0 to 4 follow declaration
 * order, so getType equals ordinal() for every constant.
 */
package com.solroto.clean.model;

/** The junk groups of the clean home's scan, each with its title and type. */
public enum ScanningResultType {
    CACHE_JUNK("Cache junk", 0),
    AD_JUNK("Ad junk", 1),
    UNINSTALL_JUNK("Uninstall residue", 2),
    APK_JUNK("Installation packages", 3),
    MEMORY_JUNK("Memory", 4);

    private final String title;
    private final int type;

    ScanningResultType(String title, int type) {
        this.title = title;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }
}
