/*
 * Immutable holder of one layout-animation resource id, fixed at construction.
 */
package com.solroto.clean.ui.main.bean;

/** A list animation: its layout-animation resource. */
public class AnimationItem {
    private final int resourceId;

    public AnimationItem(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }
}
