/*
 * Checks that the NetWork screen turns the Wi-Fi link speed reported by WifiManager into a MB/s
 * figure with two decimals, and reads the speed again when the retest view is clicked.
 */
package com.solroto.clean;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.widget.TextView;


import com.solroto.clean.ui.main.activity.NetWorkActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** NetWork screen: the Wi-Fi link speed is shown in MB/s, read again on "test again". */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NetWorkActivityTest {

    @Test
    public void showsWifiLinkSpeed() {
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.WIFI_SERVICE);
        NetWorkActivity activity = Robolectric.buildActivity(NetWorkActivity.class).setup().get();
        TextView speed = activity.findViewById(R.id.tv_net_speed);
        // Before any speed is set, the untouched shadow connection info must yield 0.00.
        assertEquals("0.00", speed.getText().toString());

        shadowOf(wifi.getConnectionInfo()).setLinkSpeed(80);
        activity.findViewById(R.id.tv_net_retest).performClick();
        // The link speed is in Mbps: 80 divided by 8 bits per byte gives 10 MB/s, shown as 10.00,
        // and it appears only because the click reads the connection info again.
        assertEquals("10.00", speed.getText().toString());
    }
}
