/*
 * Guide screen with two actions: the back view just finishes, and the open view starts the system
 * notification listener settings and then finishes, so returning from settings does not land back
 * on the guide.
 */
package com.solroto.clean.tool.notify.activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;

import com.solroto.clean.R;

//通知栏清理引导: explains notification cleaning and opens the system page that grants notification access.
public class NotifyCleanGuideActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notifaction_clean_guide);
        findViewById(R.id.iv_notify_guide_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_notify_guide_open).setOnClickListener(v -> {
            startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
            finish();
        });
    }
}
