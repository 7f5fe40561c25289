/*
 * The four item states; PayItem starts in WAITING.
 */
package cc.ads;

/**
 * State of one item of a security scan list.
 */
public enum ScanState {
    WAITING,
    SCANNING,
    SAFE,
    RISK
}
