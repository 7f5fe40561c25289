/*
 * ActivityStateObserver passes the activity whose start or stop crossed the boundary.
 */
package cc.ads;

import android.app.Activity;

/** The app came to the foreground (first activity started) or went to the background (last one stopped). */
public interface ActivityStateCallback {
    void onForeground(Activity activity);

    void onBackground(Activity activity);
}
