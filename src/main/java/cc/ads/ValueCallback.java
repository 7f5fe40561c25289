/*
 * Single-method callback that hands a boolean result to its caller.
 */
package cc.ads;

public interface ValueCallback {
    void onValue(boolean value);
}
