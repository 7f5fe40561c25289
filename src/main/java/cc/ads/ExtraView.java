/*
 * Marker implementation of BaseView with no members of its own.
 */
package cc.ads;

public class ExtraView implements BaseView {
}
