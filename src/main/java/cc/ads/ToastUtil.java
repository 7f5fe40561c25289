/*
 * Shows short toasts on the app context from Utils.getApp, taking either text or a string resource
 * id.
 */
package cc.ads;

import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

/**
 * Short toasts of the screens.
 */
public final class ToastUtil {

    public static void show(String message) {
        Toast.makeText(Utils.getApp(), message, Toast.LENGTH_SHORT).show();
    }

    public static void show(int resId) {
        Toast.makeText(Utils.getApp(), resId, Toast.LENGTH_SHORT).show();
    }
}
