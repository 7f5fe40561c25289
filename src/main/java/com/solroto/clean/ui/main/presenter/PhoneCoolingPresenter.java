/*
 * Gathers device state for the cooling screen and hands it to the attached view. A sticky intent
 * captured once in the constructor supplies battery level, charging status and temperature. System
 * services supply the Bluetooth, location and Wi-Fi state, and readCpuInfo reads files for CPU
 * type and load. updateHardwareInfo fills the shared HardwareInfo object and pushes it to the
 * view. loadProcessList fetches the memory-junk list on an io thread and shows it on the main
 * thread.
 */
package com.solroto.clean.ui.main.presenter;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;

import cc.ads.BasePresenter;
import cc.ads.CoolingModel;
import cc.ads.JunkScanner;
import cc.ads.StringDecoder;

import com.solroto.clean.CleanModule;
import com.solroto.clean.ui.main.activity.PhoneCoolingActivity;
import com.solroto.clean.ui.main.bean.FirstJunkInfo;
import com.solroto.clean.ui.main.bean.HardwareInfo;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;

public class PhoneCoolingPresenter extends BasePresenter<PhoneCoolingActivity, CoolingModel> {

    public final JunkScanner junkScanner = new JunkScanner();

    public final HardwareInfo hardwareInfo;

    /**
     * Snapshot of the last matching sticky broadcast, or null if there is none. It is never
     * refreshed, so later reads see the values from construction time.
     */
    public Intent batTeryIntent;

    public PhoneCoolingPresenter(RxAppCompatActivity activity) {
        String action = StringDecoder.decode("");
        IntentFilter ifilter = new IntentFilter(action);
        // Registering a null receiver only returns the current sticky intent for the filter; no
        // receiver stays registered.
        batTeryIntent = CleanModule.getContext().registerReceiver(null, ifilter);
        hardwareInfo = new HardwareInfo();
    }

    @SuppressLint("CheckResult")
    public void loadProcessList() {
        Observable.create(this::emitRunningProcesses)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onProcessesLoaded);
    }

    /**
     * Runs on the io thread and emits the scanner's memory-junk list once; onProcessesLoaded casts
     * it back to a list on the main thread.
     */
    private void emitRunningProcesses(ObservableEmitter emitter) throws Exception {
        ArrayList<FirstJunkInfo> apps = junkScanner.getMemoryJunk();
        emitter.onNext(apps);
    }

    private void onProcessesLoaded(Object o) throws Exception {
        ArrayList list = (ArrayList) o;
        mView.showProcess(list);
    }

    /**
     * 判断wifi是否开启了
     */
    public final boolean isWifiOpen() {
        WifiManager mw_Wifimanager = (WifiManager) CleanModule.getContext().getApplicationContext().getSystemService(StringDecoder.decode(""));
        return mw_Wifimanager.isWifiEnabled();
    }

    /**
     * 读取CPU 信息
     */
    public final void readCpuInfo() {
        // 获取CPU型号
        File cpuInfo = new File(StringDecoder.decode(""));
        // Each line is split into key and value. Only lines with exactly two fields whose key
        // contains the marker set the CPU type, so the last matching line wins. Read errors are
        // swallowed and leave the type as it was.
        if (cpuInfo.exists()) {
            try {
                BufferedReader br = new BufferedReader(new FileReader(cpuInfo));
                for (String line = br.readLine(); line != null; line = br.readLine()) {
                    String[] strings = line.split(StringDecoder.decode(""));
                    if (strings.length == 2) {
                        if (strings[0].contains(StringDecoder.decode(""))) {
                            hardwareInfo.setCPUType(strings[1]);
                        }
                    }
                }
                br.close();
            } catch (Exception e) {
            }
        }

        // 获取CPU核心数
        int cpuCore = Runtime.getRuntime().availableProcessors();
        // For example, 8 available processors give "8" followed by the decoded suffix.
        hardwareInfo.setCPUCore(cpuCore + StringDecoder.decode(""));

        // 获取CPU负载
        File cpuLoad = new File(StringDecoder.decode(""));
        if (cpuLoad.exists()) {
            try {
                BufferedReader br = new BufferedReader(new FileReader(cpuLoad));
                // 只读取第一行
                String line = br.readLine();
                while (line != null) {
                    String[] strings = line.split(" ");
                    if (strings.length > 0) {
                        // Takes the second space-separated field of the first line as the load;
                        // the return below ends the whole method once the load is stored.
                        String load = strings[1];
                        hardwareInfo.setCPULoad(load + StringDecoder.decode(""));
                        return;
                    }
                }
            } catch (Exception e) {
            }
        }
    }


    /**
     * 更新 硬件信息的  UI
     */
    public void updateHardwareInfo(boolean shouldKill) {
        // Each extra defaults to -1 when the intent is null or lacks it. A failure while reading
        // leaves the remaining values at -1.
        int battery = -1, max = -1, status = -1;
        try {
            battery = batTeryIntent == null ? -1 : batTeryIntent.getIntExtra(StringDecoder.decode(""), -1);
            max = batTeryIntent == null ? -1 : batTeryIntent.getIntExtra(StringDecoder.decode(""), -1);
            status = batTeryIntent == null ? -1 : batTeryIntent.getIntExtra(StringDecoder.decode(""), -1);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The level is scaled by the maximum: a level of 45 with a max of 50 gives 0.9, which
        // rounds to 90. When either value is missing, the previous battery level is kept.
        if (battery != -1 && max != -1) {
            float bat = (float) battery / max;
            battery = Math.round(bat * 100);
            hardwareInfo.setBatteryLevel(battery + StringDecoder.decode(""));
        }

        // 是否正在充电
        boolean charge = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
        // Both charging and full count as charging; a missing status (-1) gives false.
        hardwareInfo.setCharge(charge);

        //蓝牙判断
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // A null default adapter means the device has no Bluetooth, and the previous flag is left
        // unchanged.
        if (mBluetoothAdapter != null) {
            hardwareInfo.setBluetoothOpen(mBluetoothAdapter.isEnabled());
        }
        //GPS 判断
        hardwareInfo.setGPSOpen(isGpsOpen());
        //wifi 判断
        hardwareInfo.setWiFiOpen(isWifiOpen());

        // 读取CPU的信息
        readCpuInfo();
        // readCpuInfo has run on the calling thread by this point; the filled object and
        // shouldKill are then passed to the view.
        mView.showHardwareInfo(hardwareInfo, shouldKill);
    }

    /* *
     * 判断GPS是否开启
     * @return true 表示开启
     */
    public boolean isGpsOpen() {
        // Reports whether the named location provider is enabled.
        LocationManager locationManager = (LocationManager) CleanModule.getContext().getSystemService(StringDecoder.decode(""));

        boolean gps = locationManager.isProviderEnabled(StringDecoder.decode(""));
        if (gps) {
            return true;
        }
        return false;
    }

    public int getTemperature() {
        // The raw extra is divided by 10 with integer truncation, so 365 becomes 36. A missing
        // intent, a missing extra or any non-positive result falls back to 30.
        int temp = batTeryIntent == null ? 0 : batTeryIntent.getIntExtra(StringDecoder.decode(""), 0);
        temp /=10;
        if (temp <= 0) {
            //无法获取温度时使用默认温度
            temp = 30;
        }
        return temp;
    }

}
