/*
 * Closed integer range with step 1 whose bounds are the first and last values of the IntStepRange
 * base; any range whose first value is greater than its last is empty. Equality and hashing treat
 * every empty range as one value, so 5..2 equals 1..0 and both hash to -1.
 */
package cc.ads;

public final class IntRange2 extends IntStepRange implements ClosedBounds<Integer> {

    public static final Companion Companion = new Companion(null);
    /**
     * 1..0 serves as the shared empty range because its first value exceeds its last.
     */
    public static final IntRange2 EMPTY = new IntRange2(1, 0);

    public IntRange2(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }

    public static final IntRange2 getEmpty() {
        return IntRange2.EMPTY;
    }

    @Override
    public boolean equals(Object other) {
        if ((other instanceof IntRange2)) {
            if (isEmpty() && ((IntRange2) other).isEmpty())
                return true;
            return (getFirst() == ((IntRange2) other).getFirst() && getLast() == ((IntRange2) other).getLast());
        }
        return false;
    }

    @Override
    public Integer getEndInclusive() {
        return getLast();
    }

    @Override
    public Integer getStart() {
        return getFirst();
    }

    @Override
    public int hashCode() {
        // Giving every empty range the same hash keeps hashCode consistent with equals; for a
        // non-empty range, 2..3 hashes to 31*2+3 = 65.
        if (isEmpty())
            return -1;
        return (31 * getFirst() + getLast());
    }

    @Override
    public boolean isEmpty() {
        return getFirst() > getLast();
    }

    @Override
    public String toString() {
        return getFirst() + ".." + getLast();
    }

    public static final class Companion {
        public Companion() {
        }

        public final IntRange2 getEmpty() {
            return IntRange2.getEmpty();
        }

        public /* synthetic */ Companion(ConstructorMarker $constructor_marker) {
            this();
        }
    }
}
