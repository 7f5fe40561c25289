/*
 * Declares no members, so implementing it adds only the type.
 */
package cc.ads;

public interface Marker {
}
