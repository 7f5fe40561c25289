package cc.ads;

import android.app.Activity;
import android.content.Intent;

import com.solroto.clean.ui.securityfinish.NewCleanSecurityFinishPlusActivity;

/**
 * Opens the result page of a finished check with the extras the check put in the intent.
 */
public final class IntentRouter {

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public void launch(Activity activity, Intent intent) {
            intent.setClass(activity, NewCleanSecurityFinishPlusActivity.class);
            activity.startActivity(intent);
        }
    }
}
