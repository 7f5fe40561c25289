/*
 * Holds two fixed pairs of string resources, one for the camera bar and one for the battery bar.
 * Both are built once per instance, and the getters hand back those same objects.
 */
package cc.ads;

import com.solroto.clean.R;

/**
 * Contents of the camera and battery bars of the security centre.
 */
public final class SecurityFunctionBarData {

    /**
     * Each bar pairs a title resource id with a description resource id; callers of one instance
     * all share these final BarData objects.
     */
    private final BarData cameraBarData = new BarData(R.string.security_camera_bar_title, R.string.security_camera_bar_desc);
    private final BarData batteryBarData = new BarData(R.string.security_battery_bar_title, R.string.security_battery_bar_desc);

    public BarData getCameraBarData() {
        return cameraBarData;
    }

    public BarData getBatteryBarData() {
        return batteryBarData;
    }

    /** Title and description of one bar. */
    public static final class BarData {
        /**
         * Both ids are stored as passed, with no check that they name real string resources.
         */
        private final int titleRes;
        private final int descRes;

        public BarData(int titleRes, int descRes) {
            this.titleRes = titleRes;
            this.descRes = descRes;
        }

        public int getTitleRes() {
            return titleRes;
        }

        public int getDescRes() {
            return descRes;
        }
    }
}
