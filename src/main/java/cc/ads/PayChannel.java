/*
 * There is only one constant, so every payment item carries DEFAULT.
 */
package cc.ads;

/**
 * Channel of a checked payment item.
 */
public enum PayChannel {
    DEFAULT
}
