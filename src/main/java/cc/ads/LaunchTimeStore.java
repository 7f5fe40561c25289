/*
 * Reads and writes a first-launch timestamp in named SharedPreferences and maps the days since
 * then to a scaling factor; getFirstLaunchTime returns 0 until setFirstLaunchTime has stored a
 * value.
 */
package cc.ads;

import android.content.SharedPreferences;

import com.solroto.clean.CleanModule;

public class LaunchTimeStore {

    public final SharedPreferences prefs;

    public LaunchTimeStore() {
        this.prefs =  PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""),0);
    }

    public static double getDayFactor() {
        LaunchTimeStore launchTimeStore = new LaunchTimeStore();
        long firstLaunchTime = launchTimeStore.getFirstLaunchTime();
        final int passedDays = DateUtils.daysBetween(System.currentTimeMillis(), firstLaunchTime);
        // Worked values: under 6 days gives 0.5, 6 to 9 days gives 0.7, and 10 or more gives 1.0.
        if (passedDays < 1 + 5) {
            return 0.5D;
        } else {
            if (passedDays < 1 + 5 + 4) {
                return 0.7D;
            }
            return 1D;
        }
    }

    public long getFirstLaunchTime() {
        return prefs.getLong(StringDecoder.decode(""), 0);
    }

    public void setFirstLaunchTime(long time) {
        prefs.edit().putLong(StringDecoder.decode(""), time).apply();
    }
}
