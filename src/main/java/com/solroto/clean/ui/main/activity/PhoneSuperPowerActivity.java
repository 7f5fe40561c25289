/*
 * Lists the user's launchable apps and stops their background processes when the hibernate button
 * is tapped. loadPowerApps fills powerApps and adds a text row for each package, then updates the
 * count and enables the button. hibernate kills every listed package, clears the rows and list,
 * and hides the button so it cannot run twice.
 */
package com.solroto.clean.ui.main.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.solroto.clean.R;

import java.util.ArrayList;
import java.util.List;

//超强省电: lists the apps that run in the background and hibernates them (stops their background processes).
public class PhoneSuperPowerActivity extends AppCompatActivity {
    private final List<String> powerApps = new ArrayList<>();
    private LinearLayout layoutApps;
    private TextView tvCount;
    private TextView tvHibernate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_super_power_detail);
        layoutApps = findViewById(R.id.ll_power_apps);
        tvCount = findViewById(R.id.tv_power_count);
        tvHibernate = findViewById(R.id.tv_power_hibernate);
        findViewById(R.id.iv_power_back).setOnClickListener(v -> finish());
        loadPowerApps();
        tvHibernate.setOnClickListener(v -> hibernate());
    }

    private void loadPowerApps() {
        PackageManager pm = getPackageManager();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // One row per package is kept: system apps and this app are skipped, and so are packages
        // with more than one launcher activity after their first match.
        for (ResolveInfo info : pm.queryIntentActivities(launcher, 0)) {
            ApplicationInfo app = info.activityInfo.applicationInfo;
            if ((app.flags & ApplicationInfo.FLAG_SYSTEM) != 0 || app.packageName.equals(getPackageName())
                    || powerApps.contains(app.packageName)) {
                continue;
            }
            powerApps.add(app.packageName);
            TextView row = new TextView(this);
            row.setText(app.loadLabel(pm));
            // The padding is in pixels, not dp.
            row.setPadding(0, 16, 0, 16);
            layoutApps.addView(row);
        }
        tvCount.setText(getString(R.string.clean_power_count, powerApps.size()));
        // With no apps found, the button stays disabled, so hibernate never runs on an empty list.
        tvHibernate.setEnabled(!powerApps.isEmpty());
    }

    private void hibernate() {
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (String packageName : powerApps) {
            am.killBackgroundProcesses(packageName);
        }
        layoutApps.removeAllViews();
        // The done text uses the count before clearing; the list is emptied and the button hidden
        // right after.
        tvCount.setText(getString(R.string.clean_power_done, powerApps.size()));
        powerApps.clear();
        tvHibernate.setVisibility(View.GONE);
    }
}
