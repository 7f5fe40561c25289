/*
 * getBrightness reads the system setting, a 0..255 value defaulting to 128 (about 0.5) when
 * absent; setBrightness overrides only this activity's window.
 */
package cc.ads;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.view.WindowManager;

/** Screen brightness as a fraction 0..1: read from the system setting, set on the activity's window. */
public final class BrightnessUtils {
    public static final BrightnessUtils INSTANCE = new BrightnessUtils();

    private static final float MAX_SYSTEM_BRIGHTNESS = 255f;

    private BrightnessUtils() {
    }

    public float getBrightness(Context context) {
        int value = Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 128);
        return value / MAX_SYSTEM_BRIGHTNESS;
    }

    public void setBrightness(Activity activity, float brightness) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        // Clamped to 0.01..1, since a negative value means no override: 0 or less becomes 0.01 and
        // 1.5 becomes 1.
        params.screenBrightness = Math.max(0.01f, Math.min(1f, brightness));
        activity.getWindow().setAttributes(params);
    }
}
