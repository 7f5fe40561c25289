package com.solroto.clean.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.solroto.clean.R;

/** J36: the installed apps are listed and the selected one gets an uninstall Intent. */
@RunWith(RobolectricTestRunner.class)
public class SoftManageActivityTest {

    @Test
    public void listsInstalledAppAndAsksToUninstallIt() {
        PackageInfo info = new PackageInfo();
        info.packageName = "org.example.notes";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.nonLocalizedLabel = "Notes";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);

        SoftManageActivity activity = Robolectric.buildActivity(SoftManageActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        int row = -1;
        for (int i = 0; i < activity.adapter.getData().size(); i++) {
            if (info.packageName.equals(activity.adapter.getData().get(i).packageName)) {
                row = i;
            }
        }
        assertEquals("Notes", activity.adapter.getData().get(row).name);
        RecyclerView list = activity.findViewById(R.id.h8);
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        activity.findViewById(R.id.N).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, intent.getAction());
        assertEquals("package:org.example.notes", intent.getDataString());
    }
}
