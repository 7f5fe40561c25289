/*
 * Frequency limiter that stores the last time a position was used in a shared preference, under
 * the key pacing_<id> or, with a channel, pacing_<id>_<channel>. The mark methods write the
 * current time, either synchronously or through ThreadScheduler. The check methods compare the
 * elapsed time with the configured interval. A check returns true while the elapsed time is still
 * under the interval, false when the interval is -1, and true when no config is given. A check
 * must use the same id and channel pair as its matching mark, or it reads the default 0.
 */
package cc.ads;

import android.content.Context;

/**
 * Pacing（控频）控制器
 */
public final class PacingController {

    /**
     * Created lazily on the first getInstance call; the static mark and check methods do not use
     * it.
     */
    public static PacingController instance;

    public static PacingController getInstance() {
        if (instance == null) {
            instance = new PacingController();
        }
        return instance;
    }

    /**
     * 记录 pacingId 对应的当前时间。
     *
     * @param pacingId pacing 标识
     */
    public static void markPacingTime(String pacingId) {
        try {
            Context context = ConfigManager2.getInstance().getContext();
            // Any exception is swallowed, so a failed write leaves the earlier timestamp, or none,
            // in place.
            PreferenceStore.putLong(context, Constants.PREFS_NAME, "pacing_" + pacingId, System.currentTimeMillis());
        } catch (Exception ex) {
            // do nothing.
        }
    }

    /**
     * 检查距上次记录的时间是否仍在 pacing 间隔内。
     * @param pacingId pacing 标识
     * @param pacingConfig pacing 配置
     * @return 无配置或仍在间隔内时为 true，间隔为 -1 时为 false
     */
    public static boolean isAllowedByPacing(String pacingId, PacingConfig pacingConfig) {
        if (pacingConfig == null) {
            return true;
        }
        if (pacingConfig.getPacingInterval() == -1) {
            return false;
        }

        Context context = ConfigManager2.getInstance().getContext();
        // With no stored timestamp, the default 0 makes the elapsed time equal to the whole
        // current epoch time, so the check is true only for an interval larger than that.
        long previousTimestamp = PreferenceStore.getLong(context, Constants.PREFS_NAME, "pacing_" + pacingId, 0L);

        // 时间差为负时重新记录并返回 false
        if (System.currentTimeMillis() - previousTimestamp < 0) {
            // A negative difference means the stored time is later than now, for example after the
            // clock was moved back; rewriting the timestamp restarts the interval from now.
            markPacingTime(pacingId);
            return false;
        }

        // Example: a stored 10,000, now at 15,000 and an interval of 10,000 give 5,000 < 10,000,
        // so the result is true; with now at 25,000 it is false.
        return System.currentTimeMillis() - previousTimestamp < pacingConfig.getPacingInterval();
    }

    public final void markPacingTimeAsync(String pacingId, String channelId) {
        // The write runs on a background thread, so a checkPacing right after this call can still
        // see the older timestamp.
        ThreadScheduler.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Context context = ConfigManager2.getInstance().getContext();
                    PreferenceStore.putLong(context, Constants.PREFS_NAME, "pacing_" + pacingId + "_" + channelId, System.currentTimeMillis());
                } catch (Exception ex) {
                    // do nothing.
                }
            }
        });
    }

    public final boolean checkPacing(String positionId, AdRequestInfo adRequestInfo) {
        if (adRequestInfo == null) {
            return true;
        }
        if (adRequestInfo.getPacingInterval() == -1) {
            return false;
        }
        
        Context context = ConfigManager2.getInstance().getContext();
        // Keyed by position and channel, which is a separate key from the position-only one used
        // by markPacingTime and isAllowedByPacing.
        long previousTimestamp = PreferenceStore.getLong(context, Constants.PREFS_NAME, "pacing_" + positionId + "_" + adRequestInfo.getChannelId(), 0L);
            
        // 时间差为负时重新记录并返回 false
        if (System.currentTimeMillis() - previousTimestamp < 0) {
          // Same clock-back handling as isAllowedByPacing, but here the rewrite is asynchronous.
          markPacingTimeAsync(positionId, adRequestInfo.getChannelId());
          return false;
        }
            
        return System.currentTimeMillis() - previousTimestamp < adRequestInfo.getPacingInterval();
    }
    
}
