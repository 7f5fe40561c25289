/*
 * Builds an intent for the finished-clean activity with the given bundle's entries, and starts it
 * through ActivityLauncher.
 */
package cc.ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.solroto.clean.ui.securityfinish.NewCleanSecurityFinishPlusActivity;

/** Opens the result page of a finished clean with the clean's figures. */
public final class RouterHelper {
    public static final RouterHelper INSTANCE = new RouterHelper();

    private RouterHelper() {
    }

    public void startResult(Activity activity, Bundle bundle) {
        Intent intent = new Intent(activity, NewCleanSecurityFinishPlusActivity.class);
        // putExtras copies the bundle's entries, so later changes to the bundle do not reach the
        // intent.
        intent.putExtras(bundle);
        ActivityLauncher.INSTANCE.startSafely(activity, intent);
    }
}
