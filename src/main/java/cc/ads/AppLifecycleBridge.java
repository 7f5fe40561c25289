package cc.ads;

import android.app.Application;

public class AppLifecycleBridge {

    public static void init(Application application) {
        AppLifecycleManager.instance.init(application);
    }

    public static void release(Application application) {
        AppLifecycleManager.instance.release(application);
    }
}
