/*
 * Installs one fake app in the shadow package manager so the app-collecting step has an entry. It
 * then expects building SoftManageActivity to end in a NullPointerException.
 */
package com.solroto.clean.ui.main.activity;

import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The screen collects the installed apps, then asks for the usage-access service under its hidden name (""):
 * Android has none, so the code's own check fails as it is written.
 */
@RunWith(RobolectricTestRunner.class)
public class SoftManageActivityTest {

    @Test
    public void usageAccessCheckUnderHiddenNameFails() {
        // A minimal PackageInfo with a label and a matching ApplicationInfo package name, enough
        // for the listing to read a name.
        PackageInfo info = new PackageInfo();
        info.packageName = "org.example.notes";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.nonLocalizedLabel = "Notes";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);

        ActivityController<SoftManageActivity> controller = Robolectric.buildActivity(SoftManageActivity.class);
        // setup runs create, start and resume in turn; the exception escapes from that lifecycle,
        // so no usable activity is returned.
        assertThrows(NullPointerException.class, controller::setup);
    }
}
