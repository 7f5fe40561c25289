/*
 * Holds a scan time and its device rows, both fixed at construction; the list is kept as passed,
 * without a copy.
 */
package cc.ads;

import java.util.List;

/** The last network scan kept in the preferences: when it ran and the devices it found. */
public class JunkResultWrapper {
    private final long timestamp;
    private final List<DetailRow> items;

    public JunkResultWrapper(long timestamp, List<DetailRow> items) {
        this.timestamp = timestamp;
        this.items = items;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public List<DetailRow> getItems() {
        return items;
    }
}
