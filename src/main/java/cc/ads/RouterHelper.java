package cc.ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/** Opens the result page of a finished clean with the clean's figures. */
public final class RouterHelper {
    public static final RouterHelper INSTANCE = new RouterHelper();
    private static final String RESULT_PAGE = "com.solroto.clean.ui.securityfinish.NewCleanSecurityFinishPlusActivity";

    private RouterHelper() {
    }

    public void startResult(Activity activity, Bundle bundle) {
        Intent intent = new Intent().setClassName(activity, RESULT_PAGE);
        intent.putExtras(bundle);
        ActivityLauncher.INSTANCE.startSafely(activity, intent);
    }
}
