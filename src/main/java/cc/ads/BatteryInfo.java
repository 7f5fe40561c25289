/*
 * Reads the sticky battery broadcast once at construction, so every getter reports that snapshot;
 * a null context leaves the fixed defaults.
 */
package cc.ads;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

/**
 * Battery state read from the sticky battery broadcast (level in percent, temperature in °C, voltage in mV,
 * capacity in mAh from the charge counter).
 */
public final class BatteryInfo {

    private final Context context;
    private final Intent battery;

    public BatteryInfo(Context context) {
        this.context = context;
        // With a null receiver, registerReceiver registers nothing and just returns the last
        // sticky intent.
        this.battery = context == null ? null
                : context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    private int extra(String name, int defaultValue) {
        return battery == null ? defaultValue : battery.getIntExtra(name, defaultValue);
    }

    public int getLevel() {
        int level = extra(BatteryManager.EXTRA_LEVEL, 0);
        int scale = extra(BatteryManager.EXTRA_SCALE, 100);
        // Scales to percent: level 45 of scale 50 gives 90; a missing scale defaults to 100, and a
        // zero scale returns the raw level.
        return scale > 0 ? level * 100 / scale : level;
    }

    public int getHealth() {
        return extra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_UNKNOWN);
    }

    public float getTemperature() {
        // The extra is in tenths of a degree: 352 becomes 35.2.
        return extra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10f;
    }

    public int getVoltage() {
        return extra(BatteryManager.EXTRA_VOLTAGE, 0);
    }

    public String getTechnology() {
        return battery == null ? null : battery.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY);
    }

    public double getCapacity() {
        BatteryManager manager = context == null ? null : (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        int level = getLevel();
        if (manager == null || level <= 0) {
            return 0;
        }
        int chargeMicroAmpHours = manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER);
        // Devices without a charge counter report zero or a negative sentinel, giving 0.
        if (chargeMicroAmpHours <= 0) {
            return 0;
        }
        // Scales the present charge up to a full battery: 2,000,000 µAh at level 50 gives 2000 mAh
        // × 100 / 50 = 4000.
        return Math.round(chargeMicroAmpHours / 1000.0 * 100 / level);
    }
}
