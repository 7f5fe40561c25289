/*
 * Immutable pair of label and value strings, set once in the constructor and only read afterwards.
 */
package cc.ads;

/**
 * One label/value line of a details list (e.g. a device of the local network and its address).
 */
public final class DetailRow {

    private final String label;
    private final String value;

    public DetailRow(String label, String value) {
        this.label = label;
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }
}
