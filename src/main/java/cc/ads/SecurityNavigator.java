/*
 * Maps each security centre function to the activity that implements it and starts that activity
 * from the caller. Every public method goes through open, which builds an explicit Intent for the
 * page class and calls startActivity on the given activity. No extras or flags are set, so each
 * page starts with no input from this class. Callers reach the methods through the static
 * Companion instance, not through SecurityNavigator itself.
 */
package cc.ads;

import android.app.Activity;
import android.content.Intent;

import com.solroto.clean.ui.accountdetection.AccountDetectionActivity;
import com.solroto.clean.ui.autov.AutomaticVirusActivity;
import com.solroto.clean.ui.battery.BatteryCheckActivity;
import com.solroto.clean.ui.softwarecheck.SoftwareCheckActivity;
import com.solroto.clean.ui.toolbox.CameraScanActivity;
import com.solroto.clean.ui.toolbox.PayEnvironmentActivity;
import com.solroto.clean.ui.toolbox.VirusLibraryUpdateActivity;
import com.solroto.clean.ui.toolbox.WiFiSecurityScanActivity;
import com.solroto.clean.ui.viruskill.VirusKillActivity;

/**
 * Opens the pages of the security centre's functions.
 */
public final class SecurityNavigator {

    public static final Companion Companion = new Companion();

    public static final class Companion {

        /**
         * The activity is both the Intent's context and the object that starts the page, so it
         * must be a live activity when this is called.
         */
        private void open(Activity activity, Class<? extends Activity> page) {
            activity.startActivity(new Intent(activity, page));
        }

        public void openVirusKillPage(Activity activity) {
            open(activity, VirusKillActivity.class);
        }

        /**
         * Camera detection opens the toolbox's camera scan screen.
         */
        public void openCameraDetectionPage(Activity activity) {
            open(activity, CameraScanActivity.class);
        }

        public void openBatteryPage(Activity activity) {
            open(activity, BatteryCheckActivity.class);
        }

        /** Payment environment check. */
        public void openCheckPage(Activity activity) {
            open(activity, PayEnvironmentActivity.class);
        }

        /** Account guard: account detection. */
        public void openGuardPage(Activity activity) {
            open(activity, AccountDetectionActivity.class);
        }

        /** WiFi security tool. */
        public void openToolPage(Activity activity) {
            open(activity, WiFiSecurityScanActivity.class);
        }

        /** Virus library update. */
        public void openFunctionPage(Activity activity) {
            open(activity, VirusLibraryUpdateActivity.class);
        }

        /**
         * Auto-kill opens the automatic virus screen.
         */
        public void openAutoKillPage(Activity activity) {
            open(activity, AutomaticVirusActivity.class);
        }

        public void openSoftDetectionPage(Activity activity) {
            open(activity, SoftwareCheckActivity.class);
        }
    }
}
