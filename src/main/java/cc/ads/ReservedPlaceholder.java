/*
 * Empty class with no fields, methods or declared constructors.
 */
package cc.ads;

public class ReservedPlaceholder {
}
