/*
 * Static checks of permission grants and network state on a given context. Each call asks the
 * system afresh and caches nothing. The permission checks only report the current grant and never
 * request one.
 */
package cc.ads;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.core.content.ContextCompat;

/** Device state checks. */
public final class DeviceStateChecker {
    private DeviceStateChecker() {
    }

    // Whether the app may read the device storage, which the clean data rests on.
    public static boolean check(Context context) {
        // Reports only READ_EXTERNAL_STORAGE, so a screen that needs another permission should use
        // the two-argument form.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    // Whether the app holds the given runtime permission.
    public static boolean check(Context context, String permission) {
        // Accepts any permission name and compares the result with PERMISSION_GRANTED.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    // Whether the device has a connected network.
    public static boolean isNetworkConnected(Context context) {
        // Reading the active network needs the ACCESS_NETWORK_STATE permission.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network info is null when no network is active, and the null test turns that
        // into false.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
