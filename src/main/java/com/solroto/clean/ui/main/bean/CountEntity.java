/*
 * A size split into number and unit; getResultSize joins them, so 1.5 and MB give 1.5MB.
 */
package com.solroto.clean.ui.main.bean;

public class CountEntity {
    public String totalSize;
    public String unit;

    public String getResultSize() {
        return totalSize + unit;
    }
}
