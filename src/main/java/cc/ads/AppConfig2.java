/*
 * Keeps process-wide app settings: context, appId and channel live in static fields set by init,
 * while install time, anti code, device ids, risk level, location and registration flags persist
 * in one MMKV store opened lazily through MmkvFactory. The static initializer builds a single
 * OkHttpClient that createApi shares across every Retrofit service it builds. This client has 10 s
 * connect, read and write timeouts, retries on connection failure, follows redirects and runs
 * HttpInterceptor. init must run first: getContext, getAppId, getChannel and the registration-key
 * methods throw UninitializedPropertyAccessException while the field they read is unset.
 */
package cc.ads;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import cn.solroto.api.model.HeaderBean;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;

import io.reactivex.schedulers.Schedulers;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@SuppressLint("StaticFieldLeak")
public final class AppConfig2 {
    public static Context context;
    public static String appId;
    public static String channel;
    public static final AppConfig2 INSTANCE = new AppConfig2();
    /**
     * Opened on the first getMmkv call and reused after that; every persisted key in this class is
     * read and written through this one instance.
     */
    public static final Lazy mmkv = LazyKt.lazy(MmkvFactory.INSTANCE);
    /**
     * In-memory copy of the anti code; getAntiCode falls back to it only when the store has no
     * anti_code entry.
     */
    public static String antiCode;
    public static final OkHttpClient client;

    static {
        MediaType.Companion.get("application/json; charset=UTF-8");
        antiCode = "";
        // Built once at class load, so a change to timeouts or interceptors here affects every API
        // created by createApi.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        builder.connectTimeout(10L, unit);
        builder.readTimeout(10L, unit);
        builder.writeTimeout(10L, unit);
        builder.retryOnConnectionFailure(true);
        builder.followRedirects(true);
        builder.addInterceptor(HttpInterceptor.INSTANCE);
        client = builder.build();
    }

    public final Context getContext() {
        Context current = context;
        if (current != null) {
            return current;
        }
        // Throws UninitializedPropertyAccessException, so the return below is never reached;
        // getAppId and getChannel follow the same pattern.
        Intrinsics.throwUninitializedPropertyAccessException("context");
        return null;
    }

    public final MMKV getMmkv() {
        return (MMKV) mmkv.getValue();
    }

    /**
     * containsKey is checked first because decodeInt yields 0 for a missing key, so an unset level
     * comes back as null instead of a misleading 0.
     */
    public final Integer getRiskLevel() {
        return getMmkv().containsKey("risk_level") ? Integer.valueOf(getMmkv().decodeInt("risk_level")) : null;
    }

    public final String getStoredStringOrNull() {
        return getMmkv().decodeString("");
    }

    /**
     * Reads the same key as getStoredStringOrNull and as the second write in saveDeviceId, but
     * maps a missing value to an empty string.
     */
    public final String getStoredString() {
        String value = getMmkv().decodeString("");
        return value == null ? "" : value;
    }

    public final String getDeviceId() {
        String value = getMmkv().decodeString("deviceId");
        return value == null ? "" : value;
    }

    public final void init(Context context, String appId, String channel) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appId, "appId");
        Intrinsics.checkNotNullParameter(channel, "channel");
        setContext(context);
        setAppId(appId);
        setChannel(channel);
        // Runs after the static fields are set; AppInitializer.init then needs context to be the
        // Application itself, because the cast throws ClassCastException for an Activity or any
        // other Context.
        recordInstallTime();
        AppInitializer.init((Application) context);
    }

    public final void recordInstallTime() {
        // Writes only while the stored value is blank, so the first init fixes the install time
        // and later launches keep it.
        if (StringsKt.isBlank(getInstallTime())) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            // Formatted in GMT+8 with the pattern yyyy-MM-dd HH:mm:ss, so the stored text does not
            // depend on the device time zone.
            format.setTimeZone(TimeZone.getTimeZone("GMT+8"));
            String installTime = format.format(new Date(System.currentTimeMillis()));
            getMmkv().encode("install_time", installTime);
        }
    }

    /**
     * The flag key includes the current versionName, so after an app update this returns false
     * until setRegisteredFlag writes a value for the new version.
     */
    public final boolean isRegistered(boolean locationEnabled) {
        return getMmkv().decodeBool(getRegistered(locationEnabled), false);
    }

    public final String getRegistered(boolean locationEnabled) {
        try {
            // Example: versionName V with locationEnabled true gives the key registered_V_true.
            return "registered_" + getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0).versionName + "_" + locationEnabled;
        } catch (Throwable thrown) {
            // getPackageInfo declares the checked NameNotFoundException; sneakyThrow rethrows it
            // unchanged without a throws clause on this method.
            throw sneakyThrow(thrown);
        }
    }

    public final void setActivationTime(String activation_time) {
        Intrinsics.checkNotNullParameter(activation_time, "activation_time");
        getMmkv().encode("activation_time", activation_time);
    }

    public final void setAntiCode(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        getMmkv().encode("anti_code", value);
        // Keeps the store and the static copy in step; getAntiCode reads the store first.
        antiCode = value;
    }

    public final String getAntiCode() {
        String value = getMmkv().decodeString("anti_code", antiCode);
        return value == null ? "" : value;
    }

    public final void setAppId(String appId) {
        Intrinsics.checkNotNullParameter(appId, "<set-?>");
        AppConfig2.appId = appId;
    }

    public final String getAppId() {
        String current = appId;
        if (current != null) {
            return current;
        }
        Intrinsics.throwUninitializedPropertyAccessException("appId");
        return null;
    }

    public final void setBdid(String bdid) {
        Intrinsics.checkNotNullParameter(bdid, "bdid");
        getMmkv().encode("bdid", bdid);
    }

    public final String getBdid() {
        String value = getMmkv().decodeString("bdid");
        return value == null ? "" : value;
    }

    public final void setChannel(String channel) {
        Intrinsics.checkNotNullParameter(channel, "<set-?>");
        AppConfig2.channel = channel;
    }

    public final String getChannel() {
        String current = channel;
        if (current != null) {
            return current;
        }
        Intrinsics.throwUninitializedPropertyAccessException("channel");
        return null;
    }

    public final void setMarketCode(String marketCode) {
        getMmkv().encode("market_code", marketCode);
    }

    public final void setOaid(String oaid) {
        Intrinsics.checkNotNullParameter(oaid, "oaid");
        getMmkv().encode("oaid", oaid);
    }

    public final String getInstallTime() {
        String value = getMmkv().decodeString("install_time", "");
        return value != null ? value : "";
    }

    public final void setContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "<set-?>");
        AppConfig2.context = context;
    }

    public final void saveDeviceId(String deviceId, String bid) {
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(bid, "");
        getMmkv().encode("deviceId", deviceId);
        // The bid goes under the key that getStoredString and getStoredStringOrNull read back.
        getMmkv().encode("", bid);
    }

    public final boolean isLocationRegistered() {
        return getMmkv().decodeBool("locationRegistered", false);
    }

    public final void saveLocation(HeaderBean.Location location) {
        getMmkv().encode("location", location);
    }

    public final void setLocationRegistered(boolean locationRegistered) {
        getMmkv().encode("locationRegistered", locationRegistered);
    }

    public final void setRiskLevel(Integer risk_level) {
        if (risk_level == null) {
            // A null level leaves the previously stored value untouched, so getRiskLevel keeps
            // returning it.
            return;
        }
        risk_level.intValue();
        getMmkv().encode("risk_level", risk_level.intValue());
    }

    public final void setRegisteredFlag(boolean registered, boolean locationEnabled) {
        // Uses the same version-and-flag key as isRegistered, so a flag set here is seen only by
        // the same app version with the same locationEnabled value.
        getMmkv().encode(getRegistered(locationEnabled), registered);
    }

    public static final <T> T createApi(String baseUrl, Class<T> apiService) {
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        // A new Retrofit is built on each call, but all of them share client. Calls run on
        // Schedulers.io by default and bodies go through Gson. Retrofit throws
        // IllegalArgumentException for a baseUrl whose path does not end in a slash.
        return new Retrofit.Builder().addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io())).addConverterFactory(GsonConverterFactory.create(new Gson())).client(client).baseUrl(baseUrl).build().create(apiService);
    }

    public static boolean isRegistered$default(AppConfig2 config, boolean locationEnabled, int mask, Object unused) {
        // Default-argument bridge: bit 0 of mask means the caller left locationEnabled out, so
        // false is used; mask 1 with true still checks the false key.
        return config.isRegistered((mask & 1) != 0 ? false : locationEnabled);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast is unchecked and any Throwable passes through as is. The
        // declared return type only lets callers write throw sneakyThrow(...), and the method
        // never returns normally.
        throw (T) thrown;
    }
}
