/*
 * init passes the Application to utilcode's Utils, which that library's helpers read; it runs once
 * at startup.
 */
package cc.ads;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/** App-wide set-up shared by the modules: the util library gets the Application. */
public final class AppInitializer {
    private AppInitializer() {
    }

    public static void init(Application application) {
        Utils.init(application);
    }
}
