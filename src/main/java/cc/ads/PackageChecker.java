/*
 * Tells whether a package is installed by calling PackageManager.getApplicationInfo and turning
 * NameNotFoundException into false. On Android 11 and later, package visibility rules also make
 * packages hidden from this app look absent.
 */
package cc.ads;

import android.content.Context;
import android.content.pm.PackageManager;

public class PackageChecker {

    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }


    public static int getInstallStatusCode(Context context) {
        // Returns 0 when the package named by the decoded string is present and 1013 otherwise.
        return isPackageInstalled(context, StringDecoder.decode("")) ? 0 : 1013;
    }

    public static boolean isPackageInstalledAnyUser(Context context, String packageName) {
        try {
            // MATCH_UNINSTALLED_PACKAGES also matches apps removed with their data kept, unlike
            // isPackageInstalled.
            context.getPackageManager().getApplicationInfo(packageName, PackageManager.MATCH_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
