/*
 * Measures how long a TCP connection to a host takes and reports it from a background thread. The
 * constructor starts a handler thread. requestProbe posts message 0, and each handled message
 * clears the address list, runs probeHost, then posts itself again PING_INTERVAL ms later until
 * release nulls handlerThread. probeHost checks connectivity and resolves the host, which fills
 * addresses and hostAddresses. probeFirstAddress then times connects to the first address through
 * measureLatency and timeConnect, which share the latencies array and timeoutMs. Results and
 * failures reach the caller only through the ProbeCallback listener, on the handler thread.
 */
package cc.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.didiglobal.booster.instrument.ShadowHandlerThread;
import com.didiglobal.booster.instrument.ShadowThread;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NetworkLatencyProbe {
    public String host;
    /**
     * Connect timeout in ms for each attempt; measureLatency raises it after each timeout and
     * restores it once its loop ends.
     */
    public int timeoutMs = 6000;
    public HandlerThread handlerThread;
    public List<String> hostAddresses;
    public ConnectivityManager connectivityManager;
    public InetAddress[] addresses;
    public final Handler handler;

    /**
     * One slot per connect attempt, written by timeConnect: elapsed ms, -1 for a timeout, -2 for
     * any other I/O error. Its length sets the number of attempts, four.
     */
    public final long[] latencies = new long[4];
    public ProbeCallback listener;

    static {
        StringDecoder.decode("");
    }

    /**
     * Delay between repeated probes, in ms; it is static, so a change applies to the next
     * reschedule of every instance.
     */
    public static int PING_INTERVAL = 3000; // 按照时间去请求

    /**
     * Uses only the first resolved address and does nothing unless both addresses and
     * hostAddresses hold at least one entry.
     */
    public final boolean probeFirstAddress() {
        if (addresses == null || hostAddresses == null || hostAddresses.isEmpty() || addresses.length <= 0) {
            return false;
        }
        // the measurement result is not passed on; callers are notified through the listener
        measureLatency(addresses[0], hostAddresses.get(0));
        return false;
    }

    /**
     * Starts the repeating cycle; each handled message posts the next one, so every extra call
     * starts another chain running alongside.
     */
    public void requestProbe() {
        if (handler != null) {
            handler.sendEmptyMessage(0);
        }
    }

    public NetworkLatencyProbe(Context context, String host, ProbeCallback callback) {
        // A null or empty host falls back to a host from StringDecoder.
        if (TextUtils.isEmpty(host)) {
            this.host = StringDecoder.decode("");
        } else {
            this.host = host;
        }
        listener = callback;
        hostAddresses = new ArrayList<>();

        if (context != null) {
            // Stays null when context is null; isNetworkAvailable then reports false, and each
            // probe reports onError instead of measuring.
            connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(StringDecoder.decode(""));
        }

        handlerThread = new ShadowHandlerThread(StringDecoder.decode(""), StringDecoder.decode(""));
        // The thread must be started before getLooper below, which waits for the started thread to
        // prepare its looper.
        ShadowThread.setThreadName(handlerThread, StringDecoder.decode("")).start();
        // All message-driven probing runs on this handler thread, so the blocking DNS lookups and
        // socket connects stay off the caller's thread.
        handler = new Handler(handlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                //探测一次域名对应IP的延迟时间
                if (msg.what == 0) {
                    if (hostAddresses != null && hostAddresses != null) {
                        // Clearing first keeps hostAddresses limited to the address found in this
                        // round.
                        hostAddresses.clear();
                        probeHost();
                    }
                    //3秒探测一次域名IP延迟
                    if (handlerThread != null) {
                        handler.sendEmptyMessageDelayed(0, PING_INTERVAL);
                    }

                }
            }
        };
    }

    /**
     * Skips silently when host is empty; with no usable network it reports onError and resolves
     * nothing.
     */
    public final void probeHost() {
        if (!TextUtils.isEmpty(host)) {
            //检查网络是否可以使用
            Boolean isNetworkAvailable = isNetworkAvailable();
            if (isNetworkAvailable) {
                resolveHostAddresses(host);
                probeFirstAddress();
            } else {
                if (listener != null) {
                    listener.onError(StringDecoder.decode(""));
                }
            }
        }
    }

    /**
     * Makes four connects to port 80 of the address and reports their average through onLatency.
     * Two timeouts in a row, or two other errors in a row, end the loop early and return false
     * without a callback. A null argument also returns false. Example: attempts of 40 ms, a
     * timeout, 60 ms and 50 ms give (40+60+50)/3 = 50 ms, level 1.
     */
    public final boolean measureLatency(InetAddress inetAddress, String ipAddress) {
        if (inetAddress == null || ipAddress == null) {
            return false;
        }
        int rt = 0;
        int baseTimeoutMs = timeoutMs;
        InetSocketAddress remoteAddr = new InetSocketAddress(inetAddress, 80);
        for (int i = 0; i < latencies.length; i++) {
            timeConnect(remoteAddr, i);

            if (latencies[i] == -1) {
                // Each timeout gives the next attempt 4000 ms more, e.g. 6000 to 10000; the
                // increase adds up until the reset after the loop.
                timeoutMs += 4000;
                if (i > 0 && latencies[i - 1] == -1) {
                    rt = -1;
                    break;
                }
            } else if (latencies[i] == -2 && i > 0 && latencies[i - 1] == -2) {
                rt = -2;
                break;
            }
        }
        timeoutMs = baseTimeoutMs;
        if (rt == -1 || rt == -2) {
            return false;
        } else {
            long totalMs = 0;
            int i;
            int count = 0;
            // Only positive slots count, so failed attempts and any 0 ms connect are left out of
            // the average.
            for (i = 0; i < latencies.length; i++) {
                if (latencies[i] > 0) {
                    totalMs += latencies[i];
                    count++;
                }
            }
            //添加计时回调
            if (count > 0 && listener != null) {
                listener.onLatency(i = (int) (totalMs / count),
                    i <= 100 ? 1 : (i <= 200 ? 2 : 3));
            }
            return true;
        }
    }

    /**
     * Times one connect to addr and stores the result in latencies[i]; the socket is only
     * connected, never written to, and is closed in finally.
     */
    public final void timeConnect(InetSocketAddress addr, int i) {
        Socket socket = null;
        try {
            socket = new Socket();
            long t1 = System.currentTimeMillis();
            socket.connect(addr, timeoutMs);
            long t2 = System.currentTimeMillis();
            latencies[i] = t2 - t1;
        } catch (SocketTimeoutException e) {
            latencies[i] = -1L; // timeout
            e.printStackTrace();
        } catch (IOException e) {
            latencies[i] = -2; // unknown error
            e.printStackTrace();
        } finally {
            if (socket != null) {
                try {
                    socket.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    public interface ProbeCallback {
        void onError(String errorMsg);

        void onLatency(long latencyMs, int level);
    }


    /**
     * Resolves host and returns a map with two entries under StringDecoder keys. One holds the
     * InetAddress array, which is null when the lookup fails. The other holds the lookup time in
     * ms as a decimal string.
     */
    public final Map<String, Object> resolveHost(String host) {
        String dnsTIme = null;
        Map<String, Object> map = new HashMap<>();
        InetAddress[] inetAddresses = null;
        try {
            long startTime = System.currentTimeMillis();
            try {
                inetAddresses = InetAddress.getAllByName(host);
                if (inetAddresses != null) {
                    dnsTIme = "" + (System.currentTimeMillis() - startTime);
                }
            } catch (UnknownHostException e) {
                // A failed lookup still records its elapsed time, which resolveHostAddresses uses
                // to decide on a retry.
                dnsTIme = "" + (System.currentTimeMillis() - startTime);
                e.printStackTrace();
            }
        } finally {
            map.put(StringDecoder.decode(""), inetAddresses);
            map.put(StringDecoder.decode(""), dnsTIme);
        }
        return map;
    }

    /**
     * False when no ConnectivityManager exists, as after release or with a null context; otherwise
     * it asks whether the active network is available.
     */
    public final Boolean isNetworkAvailable() {

        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isAvailable();
    }

    /**
     * Resolves host and appends the text of the first address to hostAddresses, returning true on
     * success; later addresses are ignored.
     */
    public final boolean resolveHostAddresses(String host) {
        Map<String, Object> map = resolveHost(host);
        String dnsTime = (String) map.get(StringDecoder.decode(""));
        addresses = (InetAddress[]) map.get(StringDecoder.decode(""));
        if (addresses != null && hostAddresses != null && addresses.length > 0) {
            if (!TextUtils.isEmpty(addresses[0].getHostAddress())) {
                hostAddresses.add(addresses[0].getHostAddress());
                return true;
            }
        } else if (Integer.parseInt(dnsTime) > 10000) {
            map = resolveHost(host);
            addresses = (InetAddress[]) map.get(StringDecoder.decode(""));
            if (addresses != null && hostAddresses != null && addresses.length > 0
                && !TextUtils.isEmpty(addresses[0].getHostAddress())) {
                hostAddresses.add(addresses[0].getHostAddress());
                return true;
            }
        }
        return false;
    }

    /**
     * Stops the cycle and drops references; it locks on the class, so releases of separate
     * instances also wait on each other.
     */
    public void release() {
        synchronized (NetworkLatencyProbe.class) {
            //释放网络监听
            if (connectivityManager != null) {
                connectivityManager = null;
            }

            //释放计时handler释放
            if (handler != null) {
                // Removing pending message 0 cancels the next scheduled probe before the looper is
                // stopped.
                handler.removeMessages(0);
            }
            //释放计时thread
            if (handlerThread != null) {
                Looper looper = handlerThread.getLooper();
                if (looper != null) {
                    // quitSafely, available from API 18, lets messages already due finish; on
                    // older versions quit drops every pending message.
                    if (Build.VERSION.SDK_INT >= 18) {
                        looper.quitSafely();
                    } else {
                        looper.quit();
                    }
                }
            }
            handlerThread = null;
            listener = null;
            if (hostAddresses != null) {
                hostAddresses.clear();
            }
            hostAddresses = null;
            connectivityManager = null;
        }
    }
}
