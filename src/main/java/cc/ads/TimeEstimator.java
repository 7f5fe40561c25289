/*
 * Reached through INSTANCE.getEstimator(); the estimate scales the battery level linearly against
 * 24 hours for a full charge.
 */
package cc.ads;

import android.content.Context;

/**
 * Estimates how long the battery lasts from its present level.
 */
public final class TimeEstimator {

    public static final TimeEstimator INSTANCE = new TimeEstimator();

    private final Estimator estimator = new Estimator();

    public Estimator getEstimator() {
        return estimator;
    }

    public static final class Estimator {

        /** Hours a full battery lasts in ordinary use. */
        private static final int FULL_BATTERY_HOURS = 24;

        public int remainingHours(Context context) {
            // Integer arithmetic truncates: a level of 50 gives 50 * 24 / 100 = 12 hours, and a
            // level of 3 gives 72 / 100 = 0.
            return new BatteryInfo(context).getLevel() * FULL_BATTERY_HOURS / 100;
        }
    }
}
