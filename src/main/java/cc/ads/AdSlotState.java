/*
 * Mutable state for one ad placement: the loaded ad objects, an enabled flag, a load status, the
 * load time, a validity window, a priority and a fetch time. markLoaded records a load, isAdValid
 * checks that load against the window, and isReady checks the ad objects themselves. The field
 * names do not match their contents: priority holds the load time, trackingInfo holds the validity
 * window and detail holds the priority value.
 */
package cc.ads;

public final class AdSlotState {
    public String placementId;

    public AdInstance adRef;

    public AdWrapper ad;

    public boolean enabled;

    /**
     * Load status. markLoaded sets it to 1, and setPriority with a positive value resets it to 0,
     * which keeps isAdValid false until the next markLoaded.
     */
    public int status;

    public long priority;

    public long trackingInfo;

    public int detail;

    public long fetchTime;

    public final void setIndex(int index) {
    }

    /**
     * Stores the value in detail, where getPriority reads it back; a positive value also clears
     * the loaded status.
     */
    public final void setPriority(int value) {
        this.detail = value;
        if (value > 0) {
            this.status = 0;
        }

    }

    public final void setExpiryMillis(long expiryMillis) {
        this.trackingInfo = expiryMillis;
    }

    public final void setAd(AdInstance adInstance) {
        this.adRef = adInstance;
    }

    public final void setDetail(AdWrapper wrapper) {
        this.ad = wrapper;
    }

    public final void setPlacementId(String id) {
        this.placementId = id;
    }

    public final void setEnabled(boolean value) {
        this.enabled = value;
    }

    // 已加载且距加载时间未超过有效期
    public final boolean isAdValid() {
        // Example: with a load at 1,000 ms and a 5,000 ms window, at 4,000 ms the elapsed 3,000 is
        // below 5,000, so the slot is valid; at 6,000 ms it is not.
        return this.status == 1 && System.currentTimeMillis() - this.priority < this.trackingInfo;
    }

    public final String getPlacementId() {
        return this.placementId;
    }

    public final void setFetchTime(long time) {
        this.fetchTime = time;
    }

    public final long getFetchTime() {
        return this.fetchTime;
    }

    public final void markLoaded(long loadTime) {
        this.status = 1;
        this.priority = loadTime;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final int getPriority() {
        return this.detail;
    }

    public final long getLastLoadTime() {
        return this.priority;
    }

    public final AdInstance getAd() {
        return this.adRef;
    }

    public final AdWrapper getDetail() {
        return this.ad;
    }

    public final boolean isReady() {
        try {
            // Ready when both ad objects are set, or when only adRef is set and it reports itself
            // ready; any exception from that check counts as not ready.
            return this.adRef != null && this.ad != null || this.adRef != null && this.adRef.isAdReady();
        } catch (Exception e) {
            return false;
        }
    }

    public final DisplayInfo getDisplayInfo() {
        // Prefers the wrapper's display info and falls back to adRef's tracking info when no
        // wrapper is set.
        return this.ad != null ? this.ad.getDetail() : this.adRef.getTrackingInfo();
    }
}
