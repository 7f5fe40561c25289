/*
 * Walks from the context to the Wi-Fi manager and then to the connection info; any missing step
 * leaves the speed unknown, and the result is the speed with two decimals followed by a decoded
 * suffix.
 */
package cc.ads;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.util.Locale;

// Reads the network speed from the Wi-Fi link speed, in MB/s: "<value><unit>" ("0.00" while no link speed is known).
public final class NetSpeedReader {

    public String readSpeed(Context context) {
        // Stays -1 when the context, the Wi-Fi manager or the connection info is missing, and the
        // next step treats that as no speed.
        int linkSpeed = -1;
        if (context != null) {
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wifiManager == null ? null : wifiManager.getConnectionInfo();
            if (info != null) {
                linkSpeed = info.getLinkSpeed();
            }
        }
        // link speed is in Mbit/s: 8 Mbit/s = 1 MB/s
        float mbPerSecond = linkSpeed <= 0 ? 0f : linkSpeed / 8f;
        // Locale.US fixes the decimal point, so a 72 Mbit/s link always gives "9.00", whatever the
        // device language.
        return String.format(Locale.US, "%.2f", mbPerSecond) + StringDecoder.decode("");
    }
}
