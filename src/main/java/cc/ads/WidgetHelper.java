/*
 * Asks the launcher to pin the first app-widget provider this package declares, doing nothing
 * where pinning is unavailable.
 */
package cc.ads;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.os.Build;

import java.util.List;

/** Asks the launcher to pin this app's desktop widget. */
public final class WidgetHelper {
    public static final WidgetHelper INSTANCE = new WidgetHelper();

    private WidgetHelper() {
    }

    public void addWidget(Context context) {
        // requestPinAppWidget exists only from Android 8.0 (API 26), so older systems return here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        if (manager == null || !manager.isRequestPinAppWidgetSupported()) {
            return;
        }
        // A package with no widget providers gives an empty list, and then no request is made.
        List<AppWidgetProviderInfo> providers = manager.getInstalledProvidersForPackage(context.getPackageName(), null);
        if (!providers.isEmpty()) {
            // Only the first provider is offered; null extras and a null callback mean no result
            // comes back to the app.
            manager.requestPinAppWidget(providers.get(0).provider, null, null);
        }
    }
}
