/*
 * Asks the PackageManager whether a package is installed. It has shortcuts for the two payment
 * packages and a variant that uses CleanModule's context.
 */
package cc.ads;

import android.content.Context;
import android.content.pm.PackageManager;

import com.solroto.clean.CleanModule;

/**
 * Whether the payment apps are installed, from the PackageManager.
 */
public final class PayAppChecker {

    private static final String ALIPAY_PACKAGE = "com.eg.android.AlipayGphone";
    private static final String WECHAT_PACKAGE = "com.tencent.mm";

    public static boolean isAlipayInstalled(Context context) {
        return isInstalled(context, ALIPAY_PACKAGE);
    }

    public static boolean isWechatInstalled(Context context) {
        return isInstalled(context, WECHAT_PACKAGE);
    }

    public static boolean isAppInstalled(String packageName) {
        // If CleanModule gives a null context, the answer is false.
        return isInstalled(CleanModule.getContext(), packageName);
    }

    private static boolean isInstalled(Context context, String packageName) {
        // A null context or a null or empty name gives false without asking the PackageManager.
        if (context == null || packageName == null || packageName.isEmpty()) {
            return false;
        }
        try {
            // getPackageInfo throws NameNotFoundException for an unknown package, and that becomes
            // false. Flags 0 ask for no extra data.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
