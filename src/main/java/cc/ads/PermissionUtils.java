/*
 * Static helpers for the overlay permission, the device manufacturer and reflective lookups.
 * requestPermission starts an intent whose action and URI prefix come from StringDecoder, with
 * this package's name appended. hasOverlayPermission reads Settings.canDrawOverlays. The two
 * loaders call a no-argument method on a class named by StringDecoder and fall back to defaults on
 * any failure.
 */
package cc.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import java.lang.reflect.Method;

/**
 * 权限工具类
 */
public class PermissionUtils {

    /**
     * 申请权限。结果不会通过回调返回。
     * <pre>
     *
     * @param context 上下文
     * </pre>
     */
    public static void requestPermission(Context context, PermissionCallback callback) {
        // Nothing happens below API 23. The outcome reaches the Activity's onActivityResult with
        // request code 0x110 (272). A non-Activity context makes the cast throw
        // ClassCastException, which is caught and printed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Intent intent = new Intent(StringDecoder.decode(""));
            intent.setData(Uri.parse(StringDecoder.decode("") + context.getPackageName()));
            try {
                ((Activity)context).startActivityForResult(intent, 0x110);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public interface PermissionCallback {
    }

    /**
     * 判断是否拥有悬浮窗权限
     *
     * <pre>
     * @param context 上下文
     * @return 是否拥有该权限
     * </pre>
     */
    public static boolean hasOverlayPermission(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(context);
        }
        // Below API 23 the overlay permission is granted at install time, so true is returned.
        return true;
    }

    public static boolean isVendorDevice() {
        String brand = Build.MANUFACTURER;
        // A null or empty manufacturer counts as no match.
        if (brand != null && brand.length() > 0) {
            return brand.toLowerCase().contains(StringDecoder.decode("")) ;
        }
        return false;
    }

    public static int[] loadIntArrayFromClass(Context context) {
        int[] intArray = new int[2];
        try {
            ClassLoader classLoader = context.getClassLoader();
            Class<?> clazz = classLoader.loadClass(StringDecoder.decode(""));
            Method method = clazz.getMethod(StringDecoder.decode(""));
            // Passing clazz as the receiver works for a static method, whose receiver is ignored;
            // a null return passes through as a null array.
            intArray = (int[]) method.invoke(clazz);
        } catch (ClassNotFoundException e) {
            Log.e(StringDecoder.decode(""), StringDecoder.decode(""));
        } catch (NoSuchMethodException e) {
            Log.e(StringDecoder.decode(""), StringDecoder.decode(""));
        } catch (Exception e) {
            Log.e(StringDecoder.decode(""), StringDecoder.decode(""));
        } finally {
            // Returning from finally drops any throwable, even an Error, so callers always get a
            // value: {0, 0} on failure.
            return intArray;
        }
    }

    public static boolean loadBooleanFromClass(Context context) {
        boolean boolValue = false;
        try {
            ClassLoader classLoader = context.getClassLoader();
            Class<?> clazz = classLoader.loadClass(StringDecoder.decode(""));
            Method method = clazz.getMethod(StringDecoder.decode(""));
            // A null Boolean result fails on unboxing; the catch takes that NullPointerException
            // and false is kept.
            boolValue = (Boolean) method.invoke(clazz);
        } catch (ClassNotFoundException e) {
            Log.e(StringDecoder.decode(""), StringDecoder.decode(""));
        } catch (NoSuchMethodException e) {
            Log.e(StringDecoder.decode(""), StringDecoder.decode(""));
        } catch (Exception e) {
            Log.e(StringDecoder.decode(""), StringDecoder.decode(""));
        } finally {
            return boolValue;
        }
    }
}
