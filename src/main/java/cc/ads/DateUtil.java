/*
 * Fills three shared public lookup structures once, when the class is first initialized, and
 * offers two calendar-day comparison helpers. The static initializer passes every literal through
 * StringDecoder.decode, builds SimpleDateFormat instances, fills stringTable with decoded
 * key/value pairs, fills virusMap with decoded keys mapped to Integer arrays, and sets
 * emptyIntArray to a zero-length array. All of this runs during class initialization, so the first
 * call of either method or the first read of any field triggers it. An exception thrown there
 * makes the whole class unusable. The date helpers share no state with the tables: isSameDayMillis
 * wraps its millisecond arguments in Date objects and defers to isSameDay, which compares year,
 * month and day of month.
 */
package cc.ads;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class DateUtil {
    /**
     * Decoded string pairs filled once by the static initializer. The field is public and
     * non-final, and HashMap is unsynchronized, so code that writes to it or replaces it after
     * class loading affects every reader.
     */
    public static HashMap<String, String> stringTable;
    /**
     * A blank final, so the Java compiler requires the static initializer to assign it exactly
     * once. It is assigned partway through that block, not here. Its length is zero, so it holds
     * no elements to change, although the same array object is shared by all callers.
     */
    public static final int[] emptyIntArray;
    /**
     * Maps each decoded key to an Integer array that is either empty or has twelve entries. It is
     * public, non-final and an unsynchronized HashMap, so readers see whatever the static
     * initializer or later writers leave in it.
     */
    public static Map<String, Integer[]> virusMap;

    // Builds the lookup tables; most decoded values and formats are created and discarded.
    static {
        // A static initializer runs once per class loader, before any static method or
        // non-constant field use. If StringDecoder.decode throws here, the JVM reports
        // ExceptionInInitializerError, and later attempts to use DateUtil fail with
        // NoClassDefFoundError.
        StringDecoder.decode("");
        StringDecoder.decode("");
        // Constructing a SimpleDateFormat parses its pattern immediately. A decoded pattern that
        // is invalid throws IllegalArgumentException, and a null pattern throws
        // NullPointerException, so either one aborts class initialization at this point.
        new SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault());
        new SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault());
        // This constructor takes no Locale argument, so it falls back to the JVM's default format
        // locale, as the two-argument calls that pass Locale.getDefault() do explicitly.
        new SimpleDateFormat(StringDecoder.decode(""));
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        // This run of formatters is built the same way as the ones above. Moving or removing any
        // of these calls changes what happens during class loading only if decode or the
        // constructor has side effects or throws.
        new SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault());
        new SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault());
        new SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault());
        new SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault());
        new SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault());
        new SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault());
        new SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault());
        new SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault());
        new SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault());
        new SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault());
        new SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault());
        new SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault());
        new SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault());
        new SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault());
        // The next statement creates stringTable inside the parentheses and then calls put on the
        // result. The field is therefore non-null before the first put, and every later put in
        // this block can reach it through the static field.
        new SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault());
        (DateUtil.stringTable = new HashMap<String, String>()).put(StringDecoder.decode(""), StringDecoder.decode(""));
        // HashMap.put replaces the value when a key is already present. If two of these decoded
        // keys turn out equal, only the pair put last survives, and the table then holds fewer
        // entries than there are put calls.
        DateUtil.stringTable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        DateUtil.stringTable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        DateUtil.stringTable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        DateUtil.stringTable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        DateUtil.stringTable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        DateUtil.stringTable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        DateUtil.stringTable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        DateUtil.stringTable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        DateUtil.stringTable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        DateUtil.stringTable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        DateUtil.stringTable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        DateUtil.stringTable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        DateUtil.stringTable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        DateUtil.stringTable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        DateUtil.stringTable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        DateUtil.stringTable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        DateUtil.stringTable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        DateUtil.stringTable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        DateUtil.stringTable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        DateUtil.stringTable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        DateUtil.stringTable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        DateUtil.stringTable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        DateUtil.stringTable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        DateUtil.stringTable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        DateUtil.stringTable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        DateUtil.stringTable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        DateUtil.stringTable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        DateUtil.stringTable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        DateUtil.stringTable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        DateUtil.stringTable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        DateUtil.stringTable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        DateUtil.stringTable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        DateUtil.stringTable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        DateUtil.stringTable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        DateUtil.stringTable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        DateUtil.stringTable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        DateUtil.stringTable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        DateUtil.stringTable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        DateUtil.stringTable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        DateUtil.stringTable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        DateUtil.stringTable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        DateUtil.stringTable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        DateUtil.stringTable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        DateUtil.stringTable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        DateUtil.stringTable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        DateUtil.stringTable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        DateUtil.stringTable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        DateUtil.stringTable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        DateUtil.stringTable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        DateUtil.stringTable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        DateUtil.stringTable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        DateUtil.stringTable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        DateUtil.stringTable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        DateUtil.stringTable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        DateUtil.stringTable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        DateUtil.stringTable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        DateUtil.stringTable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        DateUtil.stringTable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        DateUtil.stringTable.put(StringDecoder.decode(""), StringDecoder.decode(""));
        // These decode calls discard their results, so their only effect on the class is through
        // whatever StringDecoder.decode itself does, including any exception it throws, which
        // would abort initialization as described above.
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        // The blank final is assigned here, in the middle of the block. Reading emptyIntArray
        // earlier inside this initializer would be rejected by the Java compiler, so any code
        // added above this point must not refer to it.
        emptyIntArray = new int[0];
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        new HashMap<Object, Object>();
        // These two formatters are built with the default locale, like the earlier ones, and are
        // held in no field afterwards.
        new SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault());
        new SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault());
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        // The chained assignment stores the new HashMap in the static field and in the local alias
        // map at the same time. Puts through either name therefore land in the same table that
        // readers see as DateUtil.virusMap.
        final Map<String, Integer[]> map = DateUtil.virusMap = new HashMap<String, Integer[]>();
        // The first entry is built element by element instead of with an array literal. The boxed
        // locals declared along the way are reused as shared elements in most of the later arrays.
        final String firstKey = StringDecoder.decode("");
        final Integer[] firstValues = new Integer[12];
        firstValues[0] = 196;
        firstValues[1] = 206;
        firstValues[2] = 226;
        // 356 and 365 lie outside the Integer cache range of -128 to 127 that the Java standard
        // guarantees, so boxing them separately could create distinct objects. Reusing value356
        // and value365 puts the same object at index 3 and index 4 of every non-empty array.
        // Integer is immutable, so sharing the objects changes no value.
        final Integer value356 = 356;
        firstValues[3] = value356;
        final Integer value365 = 365;
        firstValues[4] = value365;
        final Integer value9 = 9;
        firstValues[5] = value9;
        final Integer value18 = 18;
        firstValues[6] = value18;
        final Integer value27 = 27;
        firstValues[7] = value27;
        final Integer value36 = 36;
        // value8 is declared here but not stored in firstValues. Index 8 of that array receives
        // value36, the same value as the other arrays in the step-nine run at that position.
        // value8 is first used at index 5 of secondValues.
        final Integer value8 = 8;
        firstValues[8] = value36;
        final Integer value45 = 45;
        firstValues[9] = value45;
        final Integer value54 = 54;
        firstValues[10] = value54;
        final Integer value63 = 63;
        firstValues[11] = value63;
        // After this put, firstValues reads 196, 206, 226, 356, 365, 9, 18, 27, 36, 45, 54, 63.
        // Indices 5 to 11 rise in steps of nine, from 9 to 63.
        map.put(firstKey, firstValues);
        // An array literal lays out the same twelve-slot shape in one expression. Only the first
        // three elements differ from firstValues; indices 3 to 11 reuse the shared boxed objects.
        DateUtil.virusMap.put(StringDecoder.decode(""),
                new Integer[]{201, 211, 221, value356, value365, value9, value18, value27, value36, value45,
                value54, value63});
        // currentMap is only another local alias for the static map. Puts through it go into
        // DateUtil.virusMap, just as puts through map do.
        final Map<String, Integer[]> currentMap = DateUtil.virusMap;
        final String secondKey = StringDecoder.decode("");
        // This array follows the second tail variant. Indices 5 to 11 run 8, 17, 26, 35, 44, 53,
        // 62, still in steps of nine but each one lower than in firstValues. Indices 3 and 4 keep
        // the shared 356 and 365.
        final Integer[] secondValues = new Integer[12];
        secondValues[0] = 195;
        secondValues[1] = 205;
        secondValues[2] = 225;
        secondValues[3] = value356;
        secondValues[4] = value365;
        secondValues[5] = value8;
        final Integer value17 = 17;
        secondValues[6] = value17;
        // Values from 26 to 62 fall inside the guaranteed Integer cache, so boxing them repeatedly
        // yields shared cached objects even without named locals. That is why the later arrays can
        // write these numbers as plain literals.
        secondValues[7] = 26;
        secondValues[8] = 35;
        secondValues[9] = 44;
        secondValues[10] = 53;
        secondValues[11] = 62;
        // Every non-empty array here has exactly twelve entries. A caller reading a fixed index up
        // to 11 must first rule out the empty arrays put further down.
        currentMap.put(secondKey, secondValues);
        DateUtil.virusMap.put(StringDecoder.decode(""),
                new Integer[]{200, 210, 220, value356, value365, value9, value18, value27, value36, value45,
                value54, value63});
        DateUtil.virusMap.put(StringDecoder.decode(""),
                new Integer[]{195, 205, 225, value356, value365, value9, value18, value27, value36, value45,
                value54, value63});
        DateUtil.virusMap.put(StringDecoder.decode(""),
                new Integer[]{200, 210, 220, value356, value365, value9, value18, value27, value36, value45,
                value54, value63});
        // This literal uses the lowered tail, 8 through 62. The arrays in the map mix the two tail
        // variants, so code reading indices 5 to 11 cannot assume one run for every key.
        DateUtil.virusMap.put(StringDecoder.decode(""),
                new Integer[]{194, 204, 224, value356, value365, value8, value17, 26, 35, 44, 53, 62});
        DateUtil.virusMap.put(StringDecoder.decode(""),
                new Integer[]{199, 209, 219, value356, value365, value9, value18, value27, value36, value45,
                value54, value63});
        DateUtil.virusMap.put(StringDecoder.decode(""),
                new Integer[]{194, 204, 224, value356, value365, value9, value18, value27, value36, value45,
                value54, value63});
        DateUtil.virusMap.put(StringDecoder.decode(""),
                new Integer[]{199, 209, 229, value356, value365, value9, value18, value27, value36, value45,
                value54, value63});
        DateUtil.virusMap.put(StringDecoder.decode(""),
                new Integer[]{193, 203, 223, value356, value365, value8, value17, 26, 35, 44, 53, 62});
        DateUtil.virusMap.put(StringDecoder.decode(""),
                new Integer[]{198, 208, 228, value356, value365, value9, value18, value27, value36, value45,
                value54, value63});
        DateUtil.virusMap.put(StringDecoder.decode(""),
                new Integer[]{193, 203, 223, value356, value365, value9, value18, value27, value36, value45,
                value54, value63});
        DateUtil.virusMap.put(StringDecoder.decode(""),
                new Integer[]{198, 208, 228, value356, value365, value9, value18, value27, value36, value45,
                value54, value63});
        DateUtil.virusMap.put(StringDecoder.decode(""),
                new Integer[]{192, 202, 222, value356, value365, value8, value17, 26, 35, 44, 53, 62});
        // An empty Integer array is stored, not a null. A get for this key returns a non-null
        // array of length 0, so indexing it at 0 throws ArrayIndexOutOfBoundsException, while a
        // loop over it simply does nothing.
        DateUtil.virusMap.put(StringDecoder.decode(""), new Integer[]{});
        // Because keys come from decode at run time, nothing in this block prevents a later put
        // from sharing a key with an earlier one. In that case HashMap keeps the later array, for
        // example an empty array replacing a twelve-entry one.
        DateUtil.virusMap.put(StringDecoder.decode(""),
                new Integer[]{192, 202, 222, value356, value365, value9, value18, value27, value36, value45,
                value54, value63});
        DateUtil.virusMap.put(StringDecoder.decode(""),
                new Integer[]{197, 207, 227, value356, value365, value9, value18, value27, value36, value45,
                value54, value63});
        DateUtil.virusMap.put(StringDecoder.decode(""),
                new Integer[]{201, 211, 221, value356, value365, value8, value17, 26, 35, 44, 53, 62});
        // Another entry with a zero-length array. Callers must check length before reading any
        // fixed index, as with the empty entry above.
        DateUtil.virusMap.put(StringDecoder.decode(""), new Integer[]{});
        DateUtil.virusMap.put(StringDecoder.decode(""),
                new Integer[]{201, 211, 221, value356, value365, value9, value18, value27, value36, value45,
                value54, value63});
        DateUtil.virusMap.put(StringDecoder.decode(""),
                new Integer[]{196, 206, 226, value356, value365, value9, value18, value27, value36, value45,
                value54, value63});
        DateUtil.virusMap.put(StringDecoder.decode(""),
                new Integer[]{200, 210, 220, value356, value365, value8, value17, 26, 35, 44, 53, 62});
        DateUtil.virusMap.put(StringDecoder.decode(""), new Integer[]{});
        DateUtil.virusMap.put(StringDecoder.decode(""),
                new Integer[]{200, 210, 220, value356, value365, value9, value18, value27, value36, value45,
                value54, value63});
        DateUtil.virusMap.put(StringDecoder.decode(""),
                new Integer[]{195, 205, 225, value356, value365, value9, value18, value27, value36, value45,
                value54, value63});
        DateUtil.virusMap.put(StringDecoder.decode(""),
                new Integer[]{199, 209, 219, value356, value365, value8, value17, 26, 35, 44, 53, 62});
        DateUtil.virusMap.put(StringDecoder.decode(""), new Integer[]{});
        DateUtil.virusMap.put(StringDecoder.decode(""),
                new Integer[]{199, 209, 219, value356, value365, value9, value18, value27, value36, value45,
                value54, value63});
        DateUtil.virusMap.put(StringDecoder.decode(""),
                new Integer[]{194, 204, 224, value356, value365, value9, value18, value27, value36, value45,
                value54, value63});
        DateUtil.virusMap.put(StringDecoder.decode(""),
                new Integer[]{198, 208, 228, value356, value365, value8, value17, 26, 35, 44, 53, 62});
        DateUtil.virusMap.put(StringDecoder.decode(""), new Integer[]{});
        DateUtil.virusMap.put(StringDecoder.decode(""),
                new Integer[]{198, 208, 228, value356, value365, value9, value18, value27, value36, value45,
                value54, value63});
        DateUtil.virusMap.put(StringDecoder.decode(""),
                new Integer[]{193, 203, 223, value356, value365, value9, value18, value27, value36, value45,
                value54, value63});
        DateUtil.virusMap.put(StringDecoder.decode(""),
                new Integer[]{197, 207, 227, value356, value365, value8, value17, 26, 35, 44, 53, 62});
        DateUtil.virusMap.put(StringDecoder.decode(""), new Integer[]{});
        DateUtil.virusMap.put(StringDecoder.decode(""),
                new Integer[]{197, 207, 227, value356, value365, value9, value18, value27, value36, value45,
                value54, value63});
        DateUtil.virusMap.put(StringDecoder.decode(""),
                new Integer[]{202, 212, 222, value356, value365, value9, value18, value27, value36, value45,
                value54, value63});
        DateUtil.virusMap.put(StringDecoder.decode(""),
                new Integer[]{196, 206, 226, value356, value365, value8, value17, 26, 35, 44, 53, 62});
        DateUtil.virusMap.put(StringDecoder.decode(""), new Integer[]{});
        DateUtil.virusMap.put(StringDecoder.decode(""),
                new Integer[]{196, 206, 226, value356, value365, value9, value18, value27, value36, value45,
                value54, value63});
        DateUtil.virusMap.put(StringDecoder.decode(""),
                new Integer[]{201, 211, 221, value356, value365, value9, value18, value27, value36, value45,
                value54, value63});
        DateUtil.virusMap.put(StringDecoder.decode(""),
                new Integer[]{195, 205, 225, value356, value365, value8, value17, 26, 35, 44, 53, 62});
        // This is the last write to virusMap in the initializer. After class loading finishes, its
        // contents change only if outside code writes to the public field or the map.
        DateUtil.virusMap.put(StringDecoder.decode(""), new Integer[]{});
        // These trailing decode calls run after the tables are complete. A failure here still
        // aborts initialization, and the filled tables then never become reachable to callers.
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    /**
     * Returns true only when both dates are non-null and fall on the same calendar day. A null in
     * either argument yields false rather than an exception.
     */
    public static boolean isSameDay(Date date, Date date2) {
        boolean z = false;
        // The null test guards both setTime calls. With either argument null the block is skipped,
        // and z keeps its starting value of false.
        if (!(date == null || date2 == null)) {
            // Calendar.getInstance uses the JVM's default time zone and locale, and each call
            // returns a new instance, so the two calendars share no state. The answer therefore
            // depends on the default zone. Two instants one hour apart can straddle midnight in
            // one zone and share a date in another.
            Calendar instance = Calendar.getInstance();
            instance.setTime(date);
            Calendar instance2 = Calendar.getInstance();
            instance2.setTime(date2);
            // The field constants 1, 2 and 5 are Calendar.YEAR, Calendar.MONTH and
            // Calendar.DAY_OF_MONTH. Year is compared first because equal month and day alone are
            // not enough: the same date in different years must give false.
            boolean sameYear = instance.get(1) == instance2.get(1);
            // Month and day of month are then checked in turn. For 2023-03-05 against 2024-03-05,
            // sameYear is false and the method returns false. For 2024-03-05 at 00:10 against
            // 2024-03-05 at 23:50, all three fields match and z becomes true.
            if (sameYear && instance.get(2) == instance2.get(2)) {
                if (instance.get(5) == instance2.get(5)) {
                    z = true;
                }
            }
        }
        return z;
    }

    /**
     * Converts both epoch-millisecond values with new Date and delegates to isSameDay. The new
     * Date objects are never null, so only the calendar comparison decides the result. With a UTC
     * default zone, 0 and 86,399,999 both fall on 1970-01-01 and give true, while 0 and 86,400,000
     * fall on different days and give false.
     */
    public static boolean isSameDayMillis(long j, long j2) {
        return isSameDay(new Date(j), new Date(j2));
    }
}
