/*
 * Returns a new list of the same five fixed labels on every call.
 */
package cc.ads

/** The tools listed in the grid of the magnifier's "pro" page. */
object ProMenuRepository {
    fun menuItems(): List<String> = listOf("Magnifier", "Photo magnifier", "Flashlight", "SOS", "Mirror")
}
