/*
 * Reads the current WiFi connection through WifiManager. The encryption type comes from matching
 * the connection's BSSID in the scan results and reading that entry's capabilities, and the
 * security level follows from the type. A null context or missing service yields fallback values
 * instead of an exception.
 */
package cc.ads;

import android.app.ActivityManager;
import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.util.List;
import java.util.Locale;

/**
 * Reads the present WiFi connection from the WifiManager: name, BSSID, gateway, encryption and the security level
 * that follows from it; also the free memory of the device.
 */
public final class WifiSecurityHelper {

    public enum SecurityLevel {
        HIGH,
        MEDIUM,
        LOW
    }

    public enum EncryptionType {
        NONE,
        WPA,
        WEP,
        WPA2,
        EAP
    }

    private static WifiManager wifiManager(Context context) {
        // The application context is used so the service is not tied to a short-lived activity.
        return context == null ? null
                : (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    private static WifiInfo connection(Context context) {
        WifiManager manager = wifiManager(context);
        return manager == null ? null : manager.getConnectionInfo();
    }

    public String getSsid(Context context) {
        WifiInfo info = connection(context);
        String ssid = info == null ? null : info.getSSID();
        // The system wraps a UTF-8 name in quotes, e.g. "Home" with quotes becomes Home; a lone
        // quote character stays as is because the length must exceed 1.
        if (ssid != null && ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        // No connection gives the platform's unknown-SSID constant instead of null.
        return ssid == null ? WifiManager.UNKNOWN_SSID : ssid;
    }

    public String getBssid(Context context) {
        WifiInfo info = connection(context);
        return info == null ? null : info.getBSSID();
    }

    public String getGatewayAddress(Context context) {
        WifiManager manager = wifiManager(context);
        DhcpInfo dhcp = manager == null ? null : manager.getDhcpInfo();
        // No DHCP info gives 0, shown as 0.0.0.0.
        int gateway = dhcp == null ? 0 : dhcp.gateway;
        // The int holds the address low byte first, so 0x0101A8C0 becomes 192.168.1.1.
        return String.format(Locale.US, "%d.%d.%d.%d",
                gateway & 0xff, (gateway >> 8) & 0xff, (gateway >> 16) & 0xff, (gateway >> 24) & 0xff);
    }

    /** Free memory in GB, as a plain number. */
    public String getMemorySize(Context context) {
        ActivityManager manager = context == null ? null
                : (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        if (manager != null) {
            manager.getMemoryInfo(memoryInfo);
        }
        // Bytes to GB with two decimals, e.g. 2147483648 bytes gives 2.00; with no service
        // availMem stays 0, giving 0.00.
        return String.format(Locale.US, "%.2f", memoryInfo.availMem / 1024.0 / 1024.0 / 1024.0);
    }

    public EncryptionType getEncryptionType(Context context) {
        WifiManager manager = wifiManager(context);
        String bssid = getBssid(context);
        List<ScanResult> results = manager == null ? null : manager.getScanResults();
        // Without scan results or a BSSID the network cannot be matched, so it is reported as
        // NONE.
        if (results == null || bssid == null) {
            return EncryptionType.NONE;
        }
        for (ScanResult result : results) {
            if (!bssid.equalsIgnoreCase(result.BSSID) || result.capabilities == null) {
                continue;
            }
            String capabilities = result.capabilities;
            // Order matters: EAP comes first because strings such as [WPA2-EAP-CCMP] also contain
            // WPA2, and WPA2 comes before WPA because WPA2 contains WPA.
            if (capabilities.contains("EAP")) {
                return EncryptionType.EAP;
            }
            if (capabilities.contains("WPA2") || capabilities.contains("RSN")) {
                return EncryptionType.WPA2;
            }
            if (capabilities.contains("WPA")) {
                return EncryptionType.WPA;
            }
            if (capabilities.contains("WEP")) {
                return EncryptionType.WEP;
            }
            // The first result matching the BSSID decides; capabilities with none of these markers
            // count as open.
            return EncryptionType.NONE;
        }
        return EncryptionType.NONE;
    }

    public SecurityLevel getSecurityLevel(Context context) {
        // WPA2 and EAP give HIGH, WPA gives MEDIUM, and WEP and NONE fall to LOW.
        switch (getEncryptionType(context)) {
            case WPA2:
            case EAP:
                return SecurityLevel.HIGH;
            case WPA:
                return SecurityLevel.MEDIUM;
            default:
                return SecurityLevel.LOW;
        }
    }
}
