/*
 * Holds two page-mode numbers, 1 and 2, as public mutable statics that any code can reassign.
 */
package cc.ads;

public final class PageMode {
	public static int TYPE_ONE = 1;
	public static int TYPE_TWO = 2;
}
