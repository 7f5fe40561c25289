/*
 * Exposes a count and a way to reset it.
 */
package cc.ads;

public interface Tracker {
    int getCount();

    void reset();
}
