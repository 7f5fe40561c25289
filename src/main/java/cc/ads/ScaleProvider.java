/*
 * Keeps small pieces of app state in Android SharedPreferences: flags, counters, strings, floats,
 * timestamps and Gson-encoded objects. Each method opens its preference file on every call through
 * PreferenceUtils.getNamedPrefs with CleanModule's context and mode 0, the value of
 * Context.MODE_PRIVATE. Most file and key names come from StringDecoder.decode when the method
 * runs. Mark methods store System.currentTimeMillis(), and is...Due style checks compare it with a
 * fixed span, mostly 180000 ms (three minutes), so a timestamp that was never stored reads as 0
 * and counts as elapsed. Some writers use commit, which blocks until the write finishes, and
 * others use apply, which returns at once and writes in the background. The clean_state group uses
 * literal names and tracks a reset that happens once per day.
 */
package cc.ads;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solroto.clean.CleanModule;
import com.solroto.clean.ui.autov.model.AutoVirusBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Has no fields and only static methods, so all state lives in the preference files and every call
 * reads the current stored value rather than a cached copy.
 */
public class ScaleProvider {
    static {
        // Calls StringDecoder.decode once, when the class is first loaded, and discards the
        // result.
        StringDecoder.decode("");
    }

    /**
     * Returns false until a true value has been stored under the decoded key.
     */
    public static boolean isTutorialShown() {
        SharedPreferences prefs = PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0);
        return prefs.getBoolean(StringDecoder.decode(""), false);
    }

    /**
     * The boxed Long is unboxed for putLong, so a null argument throws NullPointerException; apply
     * updates the in-memory value at once and writes to disk later.
     */
    public static void saveTimestamp(Long mLastUsedTimestamp) {
        SharedPreferences userInfo = PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0);
        SharedPreferences.Editor editor = userInfo.edit();
        editor.putLong(StringDecoder.decode(""), mLastUsedTimestamp).apply();
    }

    /**
     * The span is 180000 ms, not a day, and the test is strictly greater. For example, a stored
     * time of 1,000,000 gives false at 1,180,000 and true at 1,180,001. A missing value reads as
     * 0, so the difference equals the whole epoch time and the result is true.
     */
    public static boolean isDailyDue() {
        SharedPreferences prefs = PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0);
        long lastTime = prefs.getLong(StringDecoder.decode(""), 0);
        return System.currentTimeMillis() - lastTime > 180000;
    }

    /**
     * Takes a primitive long, so unlike saveTimestamp it cannot fail on a null argument.
     */
    public static void saveTimestampValue(long millis) {
        SharedPreferences userInfo = PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0);
        SharedPreferences.Editor editor = userInfo.edit();

        editor.putLong(StringDecoder.decode(""), millis).apply();
    }

    /**
     * Uses 300000 ms (five minutes) instead of the 180000 ms used by most checks here; a missing
     * time still reads as 0 and gives true.
     */
    public static boolean isFiveMinuteDue() {
        SharedPreferences prefs = PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0);
        long lastTime = prefs.getLong(StringDecoder.decode(""), 0);
        return System.currentTimeMillis() - lastTime > 300000;
    }

    /**
     * The key is the given permission string followed by a decoded suffix, so each distinct
     * permission value gets its own timestamp entry. A null permission concatenates as the text
     * "null" rather than throwing.
     */
    public static void saveKeyedTimestamp(String permission, final Long timestamp) {
        SharedPreferences pref = PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0);
        final SharedPreferences.Editor editor = pref.edit();
        editor.putLong(permission + StringDecoder.decode(""), timestamp).apply();
    }

    /**
     * Both the key and the fallback value come from StringDecoder, so what a caller sees when
     * nothing is stored depends on the decoded default, not on a literal.
     */
    public static String getRawString() {
        SharedPreferences appinfo = PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0);
        return appinfo.getString(StringDecoder.decode(""), StringDecoder.decode(""));
    }

    /**
     * Gson turns the wrapper into JSON text so that it fits in a single string preference;
     * getCachedResult parses text of this form back with Gson.
     */
    public static void saveResult(JunkResultWrapper wrapper) {
        SharedPreferences sharedPreferences = PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0);
        String json = new Gson().toJson(wrapper);
        sharedPreferences.edit().putString(StringDecoder.decode(""), json).apply();
    }

    /**
     * Same 180000 ms rule as the other checks: true when nothing is stored or the stored time is
     * more than three minutes old.
     */
    public static boolean isSyncTimedOut() {
        SharedPreferences prefs = PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0);
        long lastTime = prefs.getLong(StringDecoder.decode(""), 0);
        return System.currentTimeMillis() - lastTime > 180000;
    }

    /**
     * commit blocks until the value is written and reports success, but that result is dropped and
     * true is returned in every case.
     */
    public static boolean saveTokenSync(String token) {
        PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0).edit().putString(StringDecoder.decode(""), token).commit();
        return true;
    }

    /**
     * Builds its key the same way as saveKeyedStringApply, the permission followed by a decoded
     * suffix, and returns an empty string when that key is missing.
     */
    public static String getKeyedString(String permission) {
        SharedPreferences info = PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0);
        return info.getString(permission + StringDecoder.decode(""), "");
    }

    /**
     * Writes synchronously with commit; the boolean returned is always true, whatever commit
     * reports.
     */
    public static boolean saveFlagSync(boolean power) {
        PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0).edit().putBoolean(StringDecoder.decode(""), power).commit();
        return true;
    }

    /**
     * isCpuWarning delegates to this check, so changing the span here changes that result too.
     */
    public static boolean isPingDue() {
        SharedPreferences prefs = PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0);
        long lastTime = prefs.getLong(StringDecoder.decode(""), 0);
        return System.currentTimeMillis() - lastTime > 180000;
    }

    /**
     * Stored with putFloat, so it must be read back with getFloat; reading the same key with
     * another getter throws ClassCastException.
     */
    public static boolean saveScaleSync(float scale) {
        PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0).edit().putFloat(StringDecoder.decode(""), scale).commit();
        return true;
    }

    /**
     * Unlike getRawString, the fallback here is the literal empty string.
     */
    public static String getStoredSource() {
        SharedPreferences sharedPreferences = PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0);
        String code = sharedPreferences.getString(StringDecoder.decode(""), "");
        return code;
    }

    /**
     * commit writes before returning; nothing is returned, so a failed write cannot be seen by the
     * caller.
     */
    public static void saveStoredSource(String sources) {
        PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0).edit().putString(StringDecoder.decode(""), sources).commit();
    }

    /**
     * Reads false when the flag has never been written.
     */
    public static boolean isAdEnabled() {
        SharedPreferences info = PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0);
        return info.getBoolean(StringDecoder.decode(""), false);
    }

    /**
     * Synchronous write; the return value is true regardless of whether commit succeeded.
     */
    public static boolean saveAdFlagSync(boolean flag) {
        PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0).edit().putBoolean(StringDecoder.decode(""), flag).commit();
        return true;
    }

    /**
     * True once more than 180000 ms have passed since the stored time, or when none was stored.
     */
    public static boolean isLoginExpired() {
        SharedPreferences prefs = PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0);
        long lastTime = prefs.getLong(StringDecoder.decode(""), 0);
        return System.currentTimeMillis() - lastTime > 180000;
    }

    /**
     * Stores the current wall-clock time with commit, so a check run right after this call on the
     * same key sees a fresh time.
     */
    public static boolean markNowSync() {
        PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0).edit().putLong(StringDecoder.decode(""), System.currentTimeMillis()).commit();
        return true;
    }

    /**
     * Same strictly-greater 180000 ms comparison as the other time checks.
     */
    public static boolean isReportDue() {
        SharedPreferences prefs = PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0);
        long lastTime = prefs.getLong(StringDecoder.decode(""), 0);
        return System.currentTimeMillis() - lastTime > 180000;
    }

    /**
     * Synchronous timestamp write; always returns true.
     */
    public static boolean markReportTime() {
        PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0).edit().putLong(StringDecoder.decode(""), System.currentTimeMillis()).commit();
        return true;
    }

    /**
     * The fallback, like the key, is decoded, so an absent entry does not necessarily read as an
     * empty string.
     */
    public static String getPendingId() {
        SharedPreferences info = PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0);
        return info.getString(StringDecoder.decode(""), StringDecoder.decode(""));
    }

    public static void savePendingId(String tag) {
        PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0).edit().putString(StringDecoder.decode(""), tag).commit();
    }

    /**
     * A missing time reads as 0 and makes this true.
     */
    public static boolean isBackupDue() {
        SharedPreferences prefs = PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0);
        long lastTime = prefs.getLong(StringDecoder.decode(""), 0);
        return System.currentTimeMillis() - lastTime > 180000;
    }

    public static boolean markBackupTime() {
        PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0).edit().putLong(StringDecoder.decode(""), System.currentTimeMillis()).commit();
        return true;
    }

    // Whole days since the stored time, or 0 when none was stored.
    public static int getDaysSince() {
        // The current time is read before the zero check; that order has no effect on the result
        // because the zero case returns before the time is used.
        SharedPreferences prefs = PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0);
        long lastTime = prefs.getLong(StringDecoder.decode(""), 0);


        long time1 = System.currentTimeMillis();

        if (lastTime == 0) {
            return 0;
        }
        // The millisecond difference is reduced to whole hours with long division before the int
        // cast, and then reduced to whole days. For example, 50 hours apart gives 180,000,000 ms,
        // then gap 50, then 50 / 24 = 2. A stored time in the future gives a negative result,
        // truncated toward zero, so -30 hours gives -1.
        int gap = (int) (((time1 - lastTime) / 1000 / 60 / 60));
        int number = gap / 24;
        return number;
    }

    /**
     * Overwrites the decoded timestamp key with the current time using a blocking commit.
     */
    public static boolean markTimeNow() {
        PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0).edit().putLong(StringDecoder.decode(""), System.currentTimeMillis()).commit();
        return true;
    }

    /**
     * Uses 1800000 ms (thirty minutes); isMemoryWarning returns this value unchanged.
     */
    public static boolean isRefreshDue() {
        SharedPreferences prefs = PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0);
        long lastTime = prefs.getLong(StringDecoder.decode(""), 0);
        return System.currentTimeMillis() - lastTime > 1800000;
    }

    /**
     * Stores the string with commit and returns nothing, so callers cannot tell if the write
     * failed.
     */
    public static void saveRefreshKey(String refresh_token) {
        PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0).edit().putString(StringDecoder.decode(""), refresh_token).commit();
    }

    public static boolean isPollDue() {
        SharedPreferences prefs = PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0);
        long lastTime = prefs.getLong(StringDecoder.decode(""), 0);
        return System.currentTimeMillis() - lastTime > 180000;
    }

    /**
     * Boolean write with commit; the result of commit is ignored and true is returned.
     */
    public static boolean savePollFlag(boolean flag) {
        PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0).edit().putBoolean(StringDecoder.decode(""), flag).commit();
        return true;
    }

    public static boolean isSettingsDue() {
        SharedPreferences prefs = PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0);
        long lastTime = prefs.getLong(StringDecoder.decode(""), 0);
        return System.currentTimeMillis() - lastTime > 180000;
    }

    /**
     * Overwrites the decoded key with a decoded value using apply, so later reads in this process
     * see it at once, even before it reaches disk.
     */
    public static void resetStringValue() {
        SharedPreferences info = PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0);
        final SharedPreferences.Editor editor = info.edit();
        editor.putString(StringDecoder.decode(""), StringDecoder.decode("")).apply();
    }

    public static boolean isProbeDue() {
        SharedPreferences prefs = PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0);
        long lastTime = prefs.getLong(StringDecoder.decode(""), 0);
        return System.currentTimeMillis() - lastTime > 180000;
    }

    /**
     * Uses apply rather than commit, so the return value of true says nothing about whether the
     * disk write has finished.
     */
    public static boolean markProbeTime() {
        SharedPreferences info = PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0);
        info.edit().putLong(StringDecoder.decode(""), System.currentTimeMillis()).apply();
        return true;
    }

    /**
     * Falls back to 10 when no float has been stored.
     */
    public static float getThreshold() {
        SharedPreferences info = PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0);
        float thres = info.getFloat(StringDecoder.decode(""), 10);
        return thres;
    }

    public static boolean markSettingsTime() {
        PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0).edit().putLong(StringDecoder.decode(""), System.currentTimeMillis()).commit();
        return true;
    }

    public static boolean isDebugOn() {
        SharedPreferences info = PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0);
        return info.getBoolean(StringDecoder.decode(""), false);
    }

    public static boolean saveDebugTag(String tag) {
        PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0).edit().putString(StringDecoder.decode(""), tag).commit();
        return true;
    }

    /**
     * Writes two entries through Logger2: the stored time next to the current time, and then the
     * interval value. updateSessionState calls it before deciding its flag.
     */
    public static void logTiming(long lastTime, int hours) {
        Logger2.log(StringDecoder.decode("") + lastTime + StringDecoder.decode("") + System.currentTimeMillis());
        Logger2.log(StringDecoder.decode("") + hours);
    }

    public static boolean markTimeSync() {
        PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0).edit().putLong(StringDecoder.decode(""), System.currentTimeMillis()).commit();
        return true;
    }

    public static boolean markLaunchTime() {
        PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0).edit().putLong(StringDecoder.decode(""), System.currentTimeMillis()).commit();
        return true;
    }

    public static boolean markResumeTime() {
        PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0).edit().putLong(StringDecoder.decode(""), System.currentTimeMillis()).commit();
        return true;
    }

    /**
     * Integer write through apply, so it returns immediately and does not block the caller.
     */
    public static void saveIntApply(int sequence) {
        SharedPreferences info = PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0);
        info.edit().putInt(StringDecoder.decode(""), sequence).apply();
    }

    public static boolean markPauseTime() {
        PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0).edit().putLong(StringDecoder.decode(""), System.currentTimeMillis()).commit();
        return true;
    }

    /**
     * A null or empty list returns early without writing, so the previously stored list stays in
     * place; an empty list can never replace it.
     */
    public static void saveVirusList(List<AutoVirusBean> virusBeans) {
        if (virusBeans == null || virusBeans.size() <= 0) {
            return;
        }
        // Gson serialises the whole list as one JSON array string; getVirusList reads text of this
        // form back.
        String json = new Gson().toJson(virusBeans);
        SharedPreferences info = PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0);
        info.edit().putString(StringDecoder.decode(""), json).apply();
    }

    public static boolean markStopTime() {
        PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0).edit().putLong(StringDecoder.decode(""), System.currentTimeMillis()).commit();
        return true;
    }

    public static boolean markCreateTime() {
        SharedPreferences info = PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0);
        info.edit().putLong(StringDecoder.decode(""), System.currentTimeMillis()).apply();
        return true;
    }

    public static boolean markDestroyTime() {
        PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0).edit().putLong(StringDecoder.decode(""), System.currentTimeMillis()).commit();
        return true;
    }

    public static boolean markInstallTime() {
        SharedPreferences info = PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0);
        info.edit().putLong(StringDecoder.decode(""), System.currentTimeMillis()).apply();
        return true;
    }

    public static void saveFloatApply(float scale) {
        SharedPreferences info = PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0);
        info.edit().putFloat(StringDecoder.decode(""), scale).apply();
    }

    public static boolean isRecheckDue() {
        SharedPreferences prefs = PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0);
        long lastTime = prefs.getLong(StringDecoder.decode(""), 0);
        return System.currentTimeMillis() - lastTime > 180000;
    }

    public static boolean saveFlagCommit(boolean flag) {
        PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0).edit().putBoolean(StringDecoder.decode(""), flag).commit();
        return true;
    }

    public static void saveKeyedStringApply(String permission, final String value) {
        SharedPreferences pref = PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0);
        final SharedPreferences.Editor editor = pref.edit();
        editor.putString(permission + StringDecoder.decode(""), value).apply();
    }

    /**
     * Returns 2100 when no integer has been stored.
     */
    public static int getIntervalLimit() {
        SharedPreferences info = PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0);
        return info.getInt(StringDecoder.decode(""), 2100);
    }

    public static boolean markUpdateTime() {
        SharedPreferences info = PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0);
        info.edit().putLong(StringDecoder.decode(""), System.currentTimeMillis()).apply();
        return true;
    }

    /**
     * Returns null, not an empty list, when nothing is stored, so callers must check for null.
     */
    public static List<AutoVirusBean> getVirusList() {
        SharedPreferences info = PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0);
        String json = info.getString(StringDecoder.decode(""), null);
        if (json == null) return null;
        // The anonymous TypeToken subclass keeps the generic element type at runtime; with a plain
        // List class Gson would not know to build AutoVirusBean elements.
        Type type = new TypeToken<List<AutoVirusBean>>() {
        }.getType();
        return new Gson().fromJson(json, type);
    }

    public static void saveOptionFlag(boolean flag) {
        SharedPreferences info = PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0);
        info.edit().putBoolean(StringDecoder.decode(""), flag).commit();
    }

    public static boolean isRetryDue() {
        SharedPreferences prefs = PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0);
        long lastTime = prefs.getLong(StringDecoder.decode(""), 0);
        return System.currentTimeMillis() - lastTime > 180000;
    }

    public static void saveCountSync(int number) {
        PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0).edit().putInt(StringDecoder.decode(""), number).commit();
    }

    public static boolean isSyncDue() {
        SharedPreferences prefs = PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0);
        long lastTime = prefs.getLong(StringDecoder.decode(""), 0);
        return System.currentTimeMillis() - lastTime > 180000;
    }

    public static void saveEnabledFlag(boolean xOn) {
        PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0).edit().putBoolean(StringDecoder.decode(""), xOn).commit();
    }

    public static boolean isScanDue() {
        SharedPreferences prefs = PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0);
        long lastTime = prefs.getLong(StringDecoder.decode(""), 0);
        return System.currentTimeMillis() - lastTime > 180000;
    }

    public static void saveVisibleFlag(boolean flag) {
        PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0).edit().putBoolean(StringDecoder.decode(""), flag).commit();
    }

    /**
     * Defaults to 4 when no integer has been stored.
     */
    public static int getRetryCount() {
        SharedPreferences info = PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0);
        return info.getInt(StringDecoder.decode(""), 4);
    }

    public static void saveHintFlag(boolean toHint) {
        PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0).edit().putBoolean(StringDecoder.decode(""), toHint).commit();
    }

    public static void saveMuteFlag(boolean flag) {
        SharedPreferences info = PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0);
        info.edit().putBoolean(StringDecoder.decode(""), flag).commit();
    }


    public static String getLastVersion() {
        SharedPreferences sharedPreferences = PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0);
        String result = sharedPreferences.getString(StringDecoder.decode(""), StringDecoder.decode(""));
        return result;
    }

    public static boolean isUpdateDue() {
        SharedPreferences prefs = PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0);
        long lastTime = prefs.getLong(StringDecoder.decode(""), 0);
        return System.currentTimeMillis() - lastTime > 180000;
    }

    /**
     * Reads the current count, which is 0 if it is missing, and writes that value plus one with
     * commit. For example, a first call stores 1 and the next stores 2. The boolean returned is
     * always true.
     */
    public static boolean incrementCounter() {
        SharedPreferences prefs = PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0);
        int current = prefs.getInt(StringDecoder.decode(""), 0);
        prefs.edit().putInt(StringDecoder.decode(""), current + 1).commit();
        return true;
    }

    /**
     * Returns 20 when no integer has been stored.
     */
    public static int getMaxItems() {
        SharedPreferences prefs = PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0);
        int number = prefs.getInt(StringDecoder.decode(""), 20);
        return number;
    }

    public static void saveLockFlag(boolean flag) {
        SharedPreferences prefs = PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0);
        prefs.edit().putBoolean(StringDecoder.decode(""), flag).commit();
    }

    public static boolean isCheckDue() {
        SharedPreferences prefs = PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0);
        long lastTime = prefs.getLong(StringDecoder.decode(""), 0);
        return System.currentTimeMillis() - lastTime > 180000;
    }

    /**
     * Joins the two arguments around a decoded separator into one stored string, so a reader has
     * to split on that same separator to get the parts back.
     */
    public static void saveJoinedPair(String name, String key) {
        PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0).edit().putString(StringDecoder.decode(""), name + StringDecoder.decode("") + key).commit();
    }

    public static boolean isOptionOn() {
        SharedPreferences prefs = PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0);
        return prefs.getBoolean(StringDecoder.decode(""), false);
    }

    // Stores whether at least one interval has passed since the last stored time, then stores the current time.
    public static boolean updateSessionState() {
        // The previous time must be read before the write at the end of the method; otherwise the
        // interval would be measured against the call's own timestamp.
        SharedPreferences mUsageInfo = PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0);
        long lastTime = mUsageInfo.getLong(StringDecoder.decode(""), 0);

        // DateUtils.getInterval receives the current time first and the stored time second; when
        // nothing was stored, the stored time is 0.
        int hours = DateUtils.getInterval(System.currentTimeMillis(), lastTime);
        logTiming(lastTime, hours);
        // Any interval value of 1 or more stores true through saveSessionFlag, and anything
        // smaller, including 0 or a negative value, stores false.
        if (hours >= 1) {
            saveSessionFlag(true);
        } else {
            saveSessionFlag(false);
        }


        // The new time is written only after the flag, so the next call measures its interval from
        // this call.
        getEditor().putLong(StringDecoder.decode(""), System.currentTimeMillis()).commit();

        return true;
    }

    public static boolean isPermissionGranted() {
        SharedPreferences config = PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0);
        return config.getBoolean(StringDecoder.decode(""), false);
    }

    public static void saveFlagNow(boolean hidden) {
        SharedPreferences userInfo = PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0);
        userInfo.edit().putBoolean(StringDecoder.decode(""), hidden).commit();
    }

    /**
     * Returns a new Editor each time; the changes made through it take effect only when the caller
     * calls commit or apply on that same Editor.
     */
    public static SharedPreferences.Editor getEditor() {
        SharedPreferences userInfo = PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0);
        SharedPreferences.Editor editor = userInfo.edit();
        return editor;

    }

    /**
     * Chains the put and the commit on the Editor from getEditor so that the value is written
     * before the method returns.
     */
    public static void saveIntNow(int sum) {
        getEditor().putInt(StringDecoder.decode(""), sum).commit();
    }

    public static boolean isGuideShown() {
        SharedPreferences userInfo = PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0);
        return userInfo.getBoolean(StringDecoder.decode(""), false);
    }

    public static boolean markSaveTime() {
        PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0).edit().putLong(StringDecoder.decode(""), System.currentTimeMillis()).commit();
        return true;
    }

    public static boolean isPolicyAccepted() {
        SharedPreferences prefsConfig = PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0);
        return prefsConfig.getBoolean(StringDecoder.decode(""), false);

    }

    /**
     * Always writes true; no method shown here writes false to this key through getEditor's file.
     */
    public static void enableFlagNow() {
        getEditor().putBoolean(StringDecoder.decode(""), true).commit();
    }

    public static boolean isPromoDue() {
        SharedPreferences prefs = PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0);
        long lastTime = prefs.getLong(StringDecoder.decode(""), 0);
        return System.currentTimeMillis() - lastTime > 180000;
    }

    /**
     * Despite its name, it writes with commit, which blocks until the value is stored.
     */
    public static void saveFlagAsync(boolean on) {
        getEditor().putBoolean(StringDecoder.decode(""), on).commit();
    }

    public static boolean isBannerDue() {
        SharedPreferences prefs = PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0);
        long lastTime = prefs.getLong(StringDecoder.decode(""), 0);
        return System.currentTimeMillis() - lastTime > 180000;
    }

    public static boolean saveReadFlag(boolean isRead) {
        PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0).edit().putBoolean(StringDecoder.decode(""), isRead).commit();
        return true;
    }

    public static void saveStringNow(String url) {
        SharedPreferences pref = PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0);
        final SharedPreferences.Editor editor = pref.edit();
        editor.putString(StringDecoder.decode(""), url).commit();
    }

    /**
     * Unlike the other flag readers here, this one defaults to true, so a user with no stored
     * value counts as enabled.
     */
    public static boolean isAutoCleanEnabled() {
        SharedPreferences info = PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0);
        return info.getBoolean(StringDecoder.decode(""), true);
    }

    /**
     * Same thirty-minute span as isRefreshDue: 1800000 ms, compared with strictly greater.
     */
    public static boolean isHalfHourElapsed() {
        SharedPreferences prefs = PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0);
        long lastTime = prefs.getLong(StringDecoder.decode(""), 0);
        return System.currentTimeMillis() - lastTime > 1800000;
    }

    public static boolean saveSecondFlag(boolean mediaFlag) {
        PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0).edit().putBoolean(StringDecoder.decode(""), mediaFlag).commit();
        return true;
    }

    /**
     * getLong returns a primitive that is boxed into the Long, so the result is never null; a
     * missing value comes back as 0.
     */
    public static Long getLastTime() {
        SharedPreferences coinPrefs = PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0);
        Long lastCoinTime = coinPrefs.getLong(StringDecoder.decode(""), 0);
        return lastCoinTime;
    }

    public static boolean markElapsedTime() {
        PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0).edit().putLong(StringDecoder.decode(""), System.currentTimeMillis()).commit();
        return true;
    }

    /**
     * Never returns null for missing data: an absent or empty string yields a placeholder wrapper.
     */
    public static JunkResultWrapper getCachedResult() {
        SharedPreferences sp = PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0);
        String json = sp.getString(StringDecoder.decode(""), "");
        if (TextUtils.isEmpty(json)) {
            // The placeholder holds -1 and an empty list, which lets callers tell "nothing cached"
            // apart from a parsed result.
            JunkResultWrapper content = new JunkResultWrapper(-1L, new ArrayList<>());
            return content;

        }
        // Gson parses the stored text into a JunkResultWrapper; text that is not valid JSON makes
        // Gson throw rather than fall back to the placeholder.
        return new Gson().fromJson(json, JunkResultWrapper.class);
    }

    public static boolean markEventTime() {
        SharedPreferences sharedPrefs = PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0);
        sharedPrefs.edit().putLong(StringDecoder.decode(""), System.currentTimeMillis()).commit();
        return true;
    }

    public static String getCachedToken() {
        SharedPreferences sharedPrefs = PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0);
        String token = sharedPrefs.getString(StringDecoder.decode(""), "");
        return token;
    }

    public static boolean saveWriteFlag(boolean status) {
        PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0).edit().putBoolean(StringDecoder.decode(""), status).commit();
        return true;
    }

    public static boolean isWifiAlerted() {
        SharedPreferences wifiPrefs = PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0);
        return wifiPrefs.getBoolean(StringDecoder.decode(""), false);
    }

    /**
     * Called by updateSessionState with the outcome of its interval test; it writes with commit
     * through a fresh Editor.
     */
    public static void saveSessionFlag(boolean use) {
        getEditor().putBoolean(StringDecoder.decode(""), use).commit();
    }

    /**
     * Defaults to 1 when no float has been stored, unlike getThreshold, which defaults to 10.
     */
    public static float getScaleFactor() {
        SharedPreferences info = PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0);
        float thres = info.getFloat(StringDecoder.decode(""), 1);
        return thres;
    }

    public static void saveCachedFlag(boolean isCached) {
        SharedPreferences sharedPrefs = PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0);
        sharedPrefs.edit().putBoolean(StringDecoder.decode(""), isCached).commit();

    }

    /**
     * Returns the literal empty string when nothing is stored under the decoded key.
     */
    public static String getLastPath() {
        SharedPreferences sp = PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0);
        String content = sp.getString(StringDecoder.decode(""), "");
        return content;

    }

    /**
     * Written with apply, so the new time is visible to reads in this process at once, even before
     * it reaches disk.
     */
    public static boolean markCheckTime() {
        PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0).edit().putLong(StringDecoder.decode(""), System.currentTimeMillis()).apply();
        return true;
    }

    /** Whether the clean state was last reset on another day. */
    public static boolean needsReset() {
        // A missing reset_time reads as 0, so on a first run TimeUtils.isSameDay compares the
        // current time with 0.
        SharedPreferences prefs = PreferenceUtils.getNamedPrefs(CleanModule.getContext(), "clean_state", 0);
        return !TimeUtils.isSameDay(prefs.getLong("reset_time", 0), System.currentTimeMillis());
    }

    /** Starts a new day: no clean finished yet. */
    public static void reset() {
        // Writing the timestamp and the cleared flag in one editor applies both together, so a
        // reader never sees the new day's time paired with the previous day's finished flag.
        PreferenceUtils.getNamedPrefs(CleanModule.getContext(), "clean_state", 0).edit()
                .putLong("reset_time", System.currentTimeMillis()).putBoolean("clean_finished", false).apply();
    }

    public static void setCleanFinished(boolean finished) {
        // Writes only the flag; reset_time is left as it was, so the next needsReset result is
        // unchanged by this call.
        PreferenceUtils.getNamedPrefs(CleanModule.getContext(), "clean_state", 0).edit().putBoolean("clean_finished", finished).apply();
    }

    public static void saveLastCleanSize(String size, String unit) {
        // Size and unit are stored as two separate strings but applied in one edit, so they change
        // together.
        PreferenceUtils.getNamedPrefs(CleanModule.getContext(), "clean_state", 0).edit()
                .putString("last_clean_size", size).putString("last_clean_unit", unit).apply();
    }

    /**
     * Despite the name, the result comes only from elapsed time: true when more than 180000 ms
     * have passed since the stored time or when none was stored.
     */
    public static boolean isPrimaryItemEnabled() {
        SharedPreferences prefs = PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0);
        long lastTime = prefs.getLong(StringDecoder.decode(""), 0);
        return System.currentTimeMillis() - lastTime > 180000;
    }

    /**
     * Same elapsed-time rule as isPrimaryItemEnabled, with its own decoded key.
     */
    public static boolean isSecondaryItemEnabled() {
        SharedPreferences prefs = PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0);
        long lastTime = prefs.getLong(StringDecoder.decode(""), 0);
        return System.currentTimeMillis() - lastTime > 180000;
    }

    /**
     * Elapsed-time check over 180000 ms; a missing time gives true.
     */
    public static boolean isTertiaryItemEnabled() {
        SharedPreferences prefs = PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0);
        long lastTime = prefs.getLong(StringDecoder.decode(""), 0);
        return System.currentTimeMillis() - lastTime > 180000;
    }

    /**
     * Elapsed-time check over 180000 ms; a missing time gives true.
     */
    public static boolean isQuaternaryItemEnabled() {
        SharedPreferences prefs = PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0);
        long lastTime = prefs.getLong(StringDecoder.decode(""), 0);
        return System.currentTimeMillis() - lastTime > 180000;
    }

    /**
     * Elapsed-time check over 180000 ms; a missing time gives true.
     */
    public static boolean isQuinaryItemEnabled() {
        SharedPreferences prefs = PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0);
        long lastTime = prefs.getLong(StringDecoder.decode(""), 0);
        return System.currentTimeMillis() - lastTime > 180000;
    }

    /**
     * Elapsed-time check over 180000 ms; a missing time gives true.
     */
    public static boolean isSenaryItemEnabled() {
        SharedPreferences prefs = PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0);
        long lastTime = prefs.getLong(StringDecoder.decode(""), 0);
        return System.currentTimeMillis() - lastTime > 180000;
    }

    // The clean home's tool table: one-key accelerate was used within its interval.
    public static boolean isStatusOn() {
        // True only when the stored time is no more than 180000 ms old, including a gap of exactly
        // 180000; when nothing was stored, isUpdateDue is true and so this returns false.
        return !isUpdateDue();
    }

    // The virus scan is due again.
    public static boolean isMemoryWarning() {
        // Passes through the thirty-minute rule of isRefreshDue: true when more than 1800000 ms
        // have passed or no time was stored.
        return isRefreshDue();
    }

    // Power saving is due again.
    public static boolean isCpuWarning() {
        // Passes through the 180000 ms rule of isPingDue.
        return isPingDue();
    }

    public static void saveMemoryUsage(String usage) {
        // The file name is decoded but the key is the literal "memory_usage"; the value is written
        // with apply.
        PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0).edit().putString("memory_usage", usage).apply();
    }

    public static String getMemoryUsage() {
        // Reads the same literal key that saveMemoryUsage writes and returns an empty string when
        // it is missing.
        return PreferenceUtils.getNamedPrefs(CleanModule.getContext(), StringDecoder.decode(""), 0).getString("memory_usage", "");
    }
}
