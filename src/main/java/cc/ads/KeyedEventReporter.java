/*
 * Records one event whose tag joins the first argument, a decoded separator and the second
 * argument.
 */
package cc.ads;

/**
 * 键值事件上报器
 */
public class KeyedEventReporter {
    public static void reportKeyed(String s, String minUserAutoSaveThreshold) {
        EventTracker.recordEvent(s + StringDecoder.decode("HA==") + minUserAutoSaveThreshold);
    }
}
