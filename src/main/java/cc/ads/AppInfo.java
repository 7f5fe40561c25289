/*
 * getAppName resolves the application label through the package manager, returning an empty string
 * while ContextHolder has no context.
 */
package cc.ads;

import android.content.Context;

/**
 * 应用信息
 */
public final class AppInfo {
    private AppInfo() {
    }

    /** 应用名称（Manifest中的label） */
    public static String getAppName() {
        Context context = ContextHolder.getContext();
        if (context == null) {
            return "";
        }
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }
}
