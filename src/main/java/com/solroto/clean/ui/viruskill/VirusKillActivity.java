/*
 * Shows activity_arm_virus_kill and turns three of its views into buttons. Each one starts its own
 * activity with a bare Intent, so no data passes between this screen and the screens it opens.
 */
package com.solroto.clean.ui.viruskill;

import android.content.Intent;
import android.os.Bundle;

import com.solroto.clean.R;
import com.solroto.clean.mvp.BaseActivity;
import com.solroto.clean.ui.autov.AutomaticVirusActivity;
import com.solroto.clean.ui.toolbox.VirusLibraryUpdateActivity;
import com.solroto.clean.ui.viruskilloverall.VirusKillOverallActivity;

/**
 * 病毒查杀入口：全盘查杀、自动查杀、病毒库更新。
 */
public final class VirusKillActivity extends BaseActivity {

    @Override
    public void initLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_arm_virus_kill);
    }

    @Override
    public void initViews() {
        // findViewById needs the layout from initLayout to be set already; a missing id returns
        // null and fails here when the listener is attached.
        findViewById(R.id.virus_kill_overall).setOnClickListener(
                v -> startActivity(new Intent(this, VirusKillOverallActivity.class)));
        findViewById(R.id.virus_kill_auto).setOnClickListener(
                v -> startActivity(new Intent(this, AutomaticVirusActivity.class)));
        findViewById(R.id.virus_kill_update).setOnClickListener(
                v -> startActivity(new Intent(this, VirusLibraryUpdateActivity.class)));
    }

    @Override
    public void initData() {
    }
}
