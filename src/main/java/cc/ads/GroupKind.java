/*
 * The constants carry no data; only which one a group holds picks its child layout.
 */
package cc.ads;

/**
 * Kind of a group of the WiFi result list; it decides the layout of the group's child.
 */
public enum GroupKind {
    MEMORY,
    DEVICES,
    LEVELS,
    NETWORK
}
