/*
 * Checks that the power-saving screen counts launchable user apps and hibernates them. installApp,
 * also used by PhoneCleanActivityTest, registers a fake package with the shadow package manager
 * together with a main activity that answers the launcher intent, so both package queries and
 * launcher resolution find it. The test installs two such packages, then checks the count label
 * before and after the hibernate click.
 */
package com.solroto.clean;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.ComponentName;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.solroto.clean.ui.main.activity.PhoneSuperPowerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPackageManager;

/** Power saving: the launchable user apps are listed and hibernated. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PhoneSuperPowerActivityTest {

    static void installApp(String pkg) {
        ShadowPackageManager spm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // The ApplicationInfo keeps its default flags of 0, so it does not carry the system-app
        // flag.
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.name = pkg;
        // A fixed update time gives the package a set value for any code that reads it.
        info.lastUpdateTime = 1000;
        spm.installPackage(info);
        // The activity is named after the package plus ".Main" and must be registered before the
        // filter below can be attached to it.
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        spm.addActivityIfNotPresent(main);
        // A MAIN action with the LAUNCHER category makes the activity resolve for launcher-intent
        // queries.
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        spm.addIntentFilterForActivity(main, filter);
    }

    @Test
    public void hibernatesUserApps() throws Exception {
        installApp("com.example.game");
        installApp("com.example.video");
        PhoneSuperPowerActivity activity = Robolectric.buildActivity(PhoneSuperPowerActivity.class).setup().get();
        TextView count = activity.findViewById(R.id.tv_power_count);
        // Both fake packages must be counted, and after the hibernate click the same label must
        // report them hibernated while the hibernate view is hidden.
        assertEquals("2 apps drain the battery", count.getText().toString());
        activity.findViewById(R.id.tv_power_hibernate).performClick();
        assertEquals("2 apps hibernated", count.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_power_hibernate).getVisibility());
    }
}
