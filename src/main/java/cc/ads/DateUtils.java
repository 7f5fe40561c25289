package cc.ads;

/**
 * Whole days or hours between two epoch-millisecond times, independent of their order and rounded
 * down. For example, 36 hours apart gives 1 day and 36 hours.
 */
public class DateUtils {

    /** Whole days between two times in milliseconds. */
    public static int daysBetween(long time1, long time2) {
        return (int) (Math.abs(time1 - time2) / (24L * 60 * 60 * 1000));
    }

    /** Whole hours between two times in milliseconds. */
    public static int getInterval(long time1, long time2) {
        return (int) (Math.abs(time1 - time2) / 3600000L);
    }
}
