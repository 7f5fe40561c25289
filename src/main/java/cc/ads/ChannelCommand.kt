/*
 * execute reads ChannelUtils afresh on each call, bypassing ChannelCache.
 */
package cc.ads

/** Method-channel command: reads the install channel again and hands it to the API settings. */
object ChannelCommand {
    fun execute() {
        AppConfig2.INSTANCE.setChannel(ChannelUtils.getChannel())
    }
}
