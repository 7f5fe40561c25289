/*
 * Sends a named event to the analytics through StatisticsManager. There is one shared instance,
 * and the private constructor stops any others from being made.
 */
package cc.ads;

/** Counts clicks of the home page tools in the analytics. */
public final class ClickTracker {
    public static final ClickTracker instance = new ClickTracker();

    private ClickTracker() {
    }

    public void track(String event) {
        StatisticsManager.INSTANCE.reportEventSimple(event);
    }
}
