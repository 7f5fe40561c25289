/*
 * start runs readNeighbours on a new worker thread and posts its list to the main looper; stop
 * clears running, so a result still in flight is dropped before it reaches the listener.
 * readNeighbours is static and synchronous, so it can read any file given to it. The listener and
 * the running flag are checked on the main thread when the result arrives.
 */
package cc.ads;

import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the devices of the local network that this device already knows, from its neighbour (ARP) table; it sends
 * nothing over the network. The result is handed to the listener on the main thread.
 */
public final class LanDeviceScanner {

    /** The kernel's neighbour table. */
    private static final String ARP_TABLE = "/proc/net/arp";
    /**
     * A row with this hardware address has no resolved device and is left out.
     */
    private static final String EMPTY_HW_ADDRESS = "00:00:00:00:00:00";

    public interface OnResultListener {
        void onResult(List<DetailRow> devices);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnResultListener listener;
    /**
     * volatile, because stop writes it on the caller's thread and the posted check reads it on the
     * main thread.
     */
    private volatile boolean running;
    private Thread worker;

    public void setOnResultListener(OnResultListener listener) {
        this.listener = listener;
    }

    public void start() {
        running = true;
        worker = new Thread(() -> {
            List<DetailRow> devices = readNeighbours(new File(ARP_TABLE));
            mainHandler.post(() -> {
                if (running && listener != null) {
                    listener.onResult(devices);
                }
            });
        });
        worker.start();
    }

    public void stop() {
        running = false;
        if (worker != null) {
            // An interrupt does not cut a file read short; the running check in the posted task is
            // what drops the result.
            worker.interrupt();
        }
    }

    static List<DetailRow> readNeighbours(File table) {
        List<DetailRow> devices = new ArrayList<>();
        if (!table.canRead()) {
            return devices;
        }
        try (BufferedReader reader = new BufferedReader(new FileReader(table))) {
            // The first line holds the column titles and is thrown away; an empty file yields no
            // device.
            String line = reader.readLine(); // header
            while ((line = reader.readLine()) != null) {
                // Columns are split on runs of whitespace; the fourth is the hardware address and
                // the first the IP address, so a row with fewer than four columns is skipped.
                String[] columns = line.trim().split("\\s+");
                if (columns.length >= 4 && !EMPTY_HW_ADDRESS.equals(columns[3])) {
                    devices.add(new DetailRow(columns[3], columns[0]));
                }
            }
        } catch (IOException ignored) {
            // an unreadable table lists no device
        }
        return devices;
    }
}
