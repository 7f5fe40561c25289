/*
 * Plain public fields with no checks; they start as null, null and 0.
 */
package cc.ads;

/** One key/value/time record of the il_all table ({@link RecordStore}). */
public class Rule {
    public String key;
    public String value;
    public long time;
}
