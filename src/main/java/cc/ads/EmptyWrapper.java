/*
 * Holds one final reference, which may be null, and shows it as Empty[value] in toString, where a
 * null value prints as Empty[null].
 */
package cc.ads;

public final class EmptyWrapper {
    public final Object value;

    public EmptyWrapper(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "Empty[" + this.value + "]";
    }
}
