/*
 * Listener for ad events. Show, click, open and download carry an event time, play position, ad id
 * and source. Close has no play position, and onInstalled has neither time nor position.
 */
package cc.ads;

import java.util.EventListener;

public interface EventReporter extends EventListener {
    void reportShow(long eventTime, long lastPlayPosition, String adId, String adsSource);

    void reportClick(long eventTime, long lastPlayPosition, String adId, String adsSource);

    void reportClose(long eventTime, String adId, String adsSource);

    void reportOpen(long eventTime, long lastPlayPosition, String adId, String adsSource);

    void reportDownload(long eventTime, long lastPlayPosition, String adId, String adsSource);

    void onInstalled(String adId, String adsSource);
}
