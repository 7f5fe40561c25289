package cc.ads;

import java.util.List;

/** The last network scan kept in the preferences: when it ran and the devices it found. */
public class JunkResultWrapper {
    private final long timestamp;
    private final List<String> items;

    public JunkResultWrapper(long timestamp, List<String> items) {
        this.timestamp = timestamp;
        this.items = items;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public List<String> getItems() {
        return items;
    }
}
