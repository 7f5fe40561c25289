/*
 * Holds a single boolean ID, fixed once when the class initializes.
 */
package com.ixnovik.privacy;

public final class R$bool {
    public static final int boolResId;

    static {
        boolResId = 0x7f050003;
    }
}
