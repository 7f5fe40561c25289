/*
 * init is the only way to change the tag, which is empty before it runs.
 */
package cc.ads

/** The app's log: one tag for every line. */
object AppLogger {
    var tag: String = ""
        private set

    fun init(tag: String) {
        this.tag = tag
    }
}
