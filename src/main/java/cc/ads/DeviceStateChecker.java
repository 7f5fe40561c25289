package cc.ads;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/** Device state checks. */
public final class DeviceStateChecker {
    private DeviceStateChecker() {
    }

    // Whether the app may read the device storage, which the clean data rests on.
    public static boolean check(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }
}
