package cc.ads;

public final class StringPadding {

    // Appends to first as many spaces as the lengths of the two strings differ.
    public static String padTo(String first, String second) {
        int length1 = first.length();
        int length2 = second.length();

        if (length1 == length2) {
            return first;
        }

        int difference = Math.abs(length2 - length1);
        StringBuilder builder = new StringBuilder(first);
        for (int index = 0; index < difference; index++) {
            builder.append(" ");
        }
        return builder.toString();
    }
}
