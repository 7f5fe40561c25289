/*
 * Forwards an Application to ActivityTracker, registering it in init and unregistering it in
 * release.
 */
package cc.ads;

import android.app.Application;

public class AppLifecycleBridge {

    public static void init(Application application) {
        ActivityTracker.register(application);
    }

    public static void release(Application application) {
        ActivityTracker.unregister(application);
    }
}
