package com.solroto.clean.ui.viruskill;

import android.os.Bundle;

import com.solroto.clean.R;
import com.solroto.clean.mvp.BaseActivity;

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
    }

    @Override
    public void initData() {
    }
}
