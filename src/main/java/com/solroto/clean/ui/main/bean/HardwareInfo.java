/*
 * Mutable holder of device readings. CPU type, cores, load and battery level are kept as display
 * strings and the switch states as booleans, all written and read through plain accessors.
 */
package com.solroto.clean.ui.main.bean;

/**
 * 手机降温的硬件信息: CPU type, cores and load, battery level and charging, Bluetooth/GPS/Wi-Fi switches.
 */
public class HardwareInfo {
    /**
     * The field names keep their capital first letters, so the accessors are getCPUType,
     * isGPSOpen, isWiFiOpen and so on.
     */
    private String CPUType;
    private String CPUCore;
    private String CPULoad;
    private String batteryLevel;
    private boolean charge;
    private boolean bluetoothOpen;
    private boolean GPSOpen;
    private boolean WiFiOpen;

    public String getCPUType() {
        return CPUType;
    }

    public void setCPUType(String CPUType) {
        this.CPUType = CPUType;
    }

    public String getCPUCore() {
        return CPUCore;
    }

    public void setCPUCore(String CPUCore) {
        this.CPUCore = CPUCore;
    }

    public String getCPULoad() {
        return CPULoad;
    }

    public void setCPULoad(String CPULoad) {
        this.CPULoad = CPULoad;
    }

    public String getBatteryLevel() {
        return batteryLevel;
    }

    public void setBatteryLevel(String batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    public boolean isCharge() {
        return charge;
    }

    public void setCharge(boolean charge) {
        this.charge = charge;
    }

    public boolean isBluetoothOpen() {
        return bluetoothOpen;
    }

    public void setBluetoothOpen(boolean bluetoothOpen) {
        this.bluetoothOpen = bluetoothOpen;
    }

    public boolean isGPSOpen() {
        return GPSOpen;
    }

    public void setGPSOpen(boolean GPSOpen) {
        this.GPSOpen = GPSOpen;
    }

    public boolean isWiFiOpen() {
        return WiFiOpen;
    }

    public void setWiFiOpen(boolean wiFiOpen) {
        // The parameter differs from the field only in case, so the bare name reaches the field
        // without this.
        WiFiOpen = wiFiOpen;
    }
}
