/*
 * A mutable pair of a show count and a timestamp with plain getters and setters; both are zero
 * until set.
 */
package cc.ads;

/** How often and when a page was last shown (kept as JSON in the preferences). */
public class ShowRecord {
    private int count;
    private long time;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
