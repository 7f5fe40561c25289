/*
 * Three public static final int fields hold the array identifiers, 2130903040, 2130903042 and
 * 2130903043, all distinct.
 */
package com.solroto.clean;

public final class R$array {
    public static final int arrayIdA = 2130903040;
    public static final int arrayIdB = 2130903042;
    public static final int arrayIdC = 2130903043;
}
