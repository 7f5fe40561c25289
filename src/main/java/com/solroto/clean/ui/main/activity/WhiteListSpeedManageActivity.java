/*
 * Builds one check box per launchable user app and writes each toggle straight to
 * WhiteListManager. Apps come from the launcher query, and system apps and this app itself are
 * skipped. Each box starts checked when its package is already in the whitelist. Its listener adds
 * or removes the package right away, so there is no separate save step.
 */
package com.solroto.clean.ui.main.activity;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import cc.ads.WhiteListManager;

import com.solroto.clean.R;

import java.util.List;

//加速白名单: the user apps, each with a box that keeps it out of one-key accelerate.
public class WhiteListSpeedManageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_white_list_speed_manage);
        findViewById(R.id.iv_white_back).setOnClickListener(v -> finish());
        LinearLayout layoutApps = findViewById(R.id.ll_white_apps);
        PackageManager pm = getPackageManager();
        List<String> whiteList = WhiteListManager.getWhiteList();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        for (ResolveInfo info : pm.queryIntentActivities(launcher, 0)) {
            ApplicationInfo app = info.activityInfo.applicationInfo;
            // The FLAG_SYSTEM bit marks a preinstalled system app; those apps and this package are
            // left off the list.
            if ((app.flags & ApplicationInfo.FLAG_SYSTEM) != 0 || app.packageName.equals(getPackageName())) {
                continue;
            }
            CheckBox row = new CheckBox(this);
            row.setText(app.loadLabel(pm));
            row.setTag(app.packageName);
            // The checked state is set before the listener is attached, so the initial value isn't
            // written back.
            row.setChecked(whiteList.contains(app.packageName));
            row.setOnCheckedChangeListener((button, checked) -> WhiteListManager.setWhiteListed(app.packageName, checked));
            layoutApps.addView(row);
        }
    }
}
