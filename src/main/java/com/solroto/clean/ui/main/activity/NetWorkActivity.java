/*
 * Shows the current connection type and a speed reading on screen. Both are read once in onCreate
 * and again each time the retest button is tapped. measure asks ConnectivityManager for the active
 * network and gets the speed text from a fresh NetSpeedReader on each call.
 */
package com.solroto.clean.ui.main.activity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cc.ads.NetSpeedReader;

import com.solroto.clean.R;

//网络测速: shows the connection type and the speed NetSpeedReader reads; "test again" reads it anew.
public class NetWorkActivity extends AppCompatActivity {
    private TextView tvType;
    private TextView tvSpeed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_net_work);
        tvType = findViewById(R.id.tv_net_type);
        tvSpeed = findViewById(R.id.tv_net_speed);
        findViewById(R.id.iv_net_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_net_retest).setOnClickListener(v -> measure());
        measure();
    }

    private void measure() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager is treated the same as having no active network.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            tvType.setText(R.string.cooling_net_none);
        } else if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            tvType.setText(R.string.cooling_net_wifi);
        } else {
            tvType.setText(R.string.cooling_net_mobile);
        }
        tvSpeed.setText(new NetSpeedReader().readSpeed(getApplicationContext()));
    }
}
