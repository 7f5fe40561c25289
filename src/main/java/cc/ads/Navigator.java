/*
 * The static helpers reach the activity and start intents through a fragment, while openSettings
 * on the shared INSTANCE opens this app's system details page from any context.
 */
package cc.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

/** Starts screens from a fragment: the Intent is built on the fragment's activity and started by the fragment. */
public final class Navigator {
    public static final Navigator INSTANCE = new Navigator();

    private Navigator() {
    }

    public static Activity getActivity(Fragment fragment) {
        // requireActivity throws IllegalStateException when the fragment is not attached.
        return fragment.requireActivity();
    }

    public static void startActivity(Fragment fragment, Intent intent, Bundle options) {
        fragment.startActivity(intent, options);
    }

    /** The system settings page of this app. */
    public void openSettings(Context context) {
        // The package URI built from this app's name selects which app's details page opens.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
        // NEW_TASK lets a context that is not an activity start the page.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityLauncher.INSTANCE.startSafely(context, intent);
    }
}
