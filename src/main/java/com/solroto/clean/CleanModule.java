/*
 * Wraps the application context, stores itself as a process-wide context, attaches AppDatabase and
 * AppInitializer to the application, and registers a MethodChannel handler that opens screens by
 * method name. Each incoming name is matched first by hash code and then by string equality.
 * Several branches check a ScaleProvider flag and either start a dedicated activity directly or
 * pass a component-less intent to ActivityLauncher.startSafely. The constructor needs an
 * Application, and getContext works only after a CleanModule has been constructed.
 */
package com.solroto.clean;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;

import cc.ads.ActivityLauncher;
import cc.ads.AppDatabase;
import cc.ads.AppInitializer;
import cc.ads.ContextHolder;
import cc.ads.Navigator;
import cc.ads.ScaleProvider;
import cc.ads.StringDecoder;

import com.solroto.clean.ui.clean.activity.SuperCleanActivity;
import com.solroto.clean.ui.main.activity.NetWorkActivity;
import com.solroto.clean.ui.main.activity.PhoneCleanActivity;
import com.solroto.clean.ui.main.activity.PhoneSuperPowerActivity;
import com.solroto.clean.ui.toolbox.WiFiSecurityScanActivity;
import com.solroto.clean.ui.viruskill.VirusKillActivity;
import com.solroto.methodchannel.MethodCall;
import com.solroto.methodchannel.MethodChannel;
import com.solroto.methodchannel.Result;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CleanModule extends ContextWrapper {

    public static final Companion Companion = new Companion(null);

    @SuppressLint("StaticFieldLeak")
    private static Context context;
    private final AppDatabase appLifecyclesImpl;
    private final MethodChannel methodChannel;

    public CleanModule(Context context) {
        super(context);

        appLifecyclesImpl = new AppDatabase();
        // The channel name is fixed here, and the handler registered below receives only calls on
        // this channel.
        methodChannel = new MethodChannel(StringDecoder.decode(""));

        // Runs before the database and initializer are attached, so getContext already returns
        // this wrapper for anything that runs afterwards.
        initContext();

        // The constructor argument is cast, not the wrapper, so any context that is not an
        // Application throws ClassCastException here.
        Application application = (Application) context;

        appLifecyclesImpl.attach(application);
        AppInitializer.init(application);

        // Routes method channel calls to the matching screens.
        methodChannel.addMethodCallHandler(new Function2() {
            @Override
            public Object invoke(Object p1, Object p2) {
                invoke((MethodCall) p1, (Function1<? super Result, Unit>) p2);
                return Unit.INSTANCE;
            }

            public final void invoke(MethodCall call, Function1<? super Result, Unit> result) {
                Integer firstValue;
                String method = call.getMethod();
                // Each case checks the full name with equals after the hash match, so a different
                // name with a colliding hash ends at that case's bare return. Unknown names reach
                // default. No branch replies through result.
                switch (method.hashCode()) {
                    case 168143948:
                        if (method.equals(StringDecoder.decode(""))) {
                            // When the flag is set, the dedicated screen opens directly. Otherwise
                            // an intent carrying the q0 string, two empty extras and a true flag
                            // goes to startSafely.
                            if (ScaleProvider.isPingDue()) {
                                Intent superPowerIntent = new Intent(CleanModule.this, PhoneSuperPowerActivity.class);
                                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK. It is required when
                                // starting an activity from a context that is not an Activity, and
                                // it appears on each direct launch below.
                                superPowerIntent.addFlags(268435456);
                                superPowerIntent.putExtra(StringDecoder.decode(""), true);
                                CleanModule.this.startActivity(superPowerIntent);
                                return;
                            }
                            // This fallback sets no flags itself, while the network and virus
                            // fallbacks below add the new-task flag before calling startSafely.
                            Intent superPowerFallback = new Intent();
                            superPowerFallback.putExtra(StringDecoder.decode(""), CleanModule.this.getString(R.string.q0));
                            superPowerFallback.putExtra(StringDecoder.decode(""), "");
                            superPowerFallback.putExtra(StringDecoder.decode(""), "");
                            superPowerFallback.putExtra(StringDecoder.decode(""), true);
                            ActivityLauncher.INSTANCE.startSafely(CleanModule.this, superPowerFallback);
                            return;
                        }
                        return;
                    case 1407354668:
                        if (method.equals(StringDecoder.decode(""))) {
                            // Same choice as the first case, keyed on isReportDue: NetWorkActivity
                            // opens directly, or a generic intent with a decoded string extra and
                            // a true flag goes through ActivityLauncher.
                            if (ScaleProvider.isReportDue()) {
                                Intent netWorkIntent = new Intent(CleanModule.this, NetWorkActivity.class);
                                netWorkIntent.addFlags(268435456);
                                CleanModule.this.startActivity(netWorkIntent);
                                return;
                            }
                            Intent netWorkFallback = new Intent();
                            netWorkFallback.addFlags(268435456);
                            netWorkFallback.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
                            netWorkFallback.putExtra(StringDecoder.decode(""), true);
                            ActivityLauncher.INSTANCE.startSafely(CleanModule.this, netWorkFallback);
                            return;
                        }
                        return;
                    case 1492207280:
                        if (method.equals(StringDecoder.decode(""))) {
                            Bundle bundle = new Bundle();
                            // The i0 string travels in a Bundle, which putExtras merges with the
                            // boolean extra in the same launch.
                            bundle.putString(StringDecoder.decode(""), CleanModule.this.getString(R.string.i0));
                            Intent phoneCleanIntent = new Intent(CleanModule.this, PhoneCleanActivity.class);
                            phoneCleanIntent.addFlags(268435456);
                            phoneCleanIntent.putExtra(StringDecoder.decode(""), true);
                            CleanModule.this.startActivity(phoneCleanIntent.putExtras(bundle));
                            return;
                        }
                        return;
                    case -590273540:
                        if (method.equals(StringDecoder.decode(""))) {
                            // Missing arguments default to 0. A call with neither argument starts
                            // SuperCleanActivity with (0, 0), and one with only the first set to 3
                            // gives (3, 0). A value of another type fails the Integer cast with
                            // ClassCastException.
                            Integer firstArg = (Integer) call.argument(StringDecoder.decode(""));
                            if (firstArg == null) {
                                firstValue = null;
                            } else {
                                firstValue = Integer.valueOf(firstArg.intValue());
                            }
                            Integer secondArg = (Integer) call.argument(StringDecoder.decode(""));
                            SuperCleanActivity.start(CleanModule.this, firstValue == null ? 0 : firstValue.intValue(), secondArg == null ? 0 : secondArg.intValue());
                            return;
                        }
                        return;
                    case 1603649068:
                        if (method.equals(StringDecoder.decode(""))) {
                            // Follows the same direct-or-fallback pattern, gated by isRefreshDue,
                            // with VirusKillActivity as the direct target.
                            if (ScaleProvider.isRefreshDue()) {
                                Intent virusKillIntent = new Intent(CleanModule.this, VirusKillActivity.class);
                                virusKillIntent.addFlags(268435456);
                                CleanModule.this.startActivity(virusKillIntent);
                                return;
                            }
                            Intent virusKillFallback = new Intent();
                            virusKillFallback.addFlags(268435456);
                            virusKillFallback.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
                            virusKillFallback.putExtra(StringDecoder.decode(""), true);
                            ActivityLauncher.INSTANCE.startSafely(CleanModule.this, virusKillFallback);
                            return;
                        }
                        return;
                    case -456810913:
                        if (method.equals(StringDecoder.decode(""))) {
                            // Navigator handles this call; no intent is built here, and nothing is
                            // checked first.
                            Navigator.INSTANCE.openSettings(CleanModule.this);
                            return;
                        }
                        return;
                    case 1769082567:
                        if (method.equals(StringDecoder.decode(""))) {
                            Intent wifiScanIntent = new Intent(CleanModule.this, WiFiSecurityScanActivity.class);
                            wifiScanIntent.addFlags(268435456);
                            // Passes the fixed int extra 111 to the scan screen along with the
                            // new-task flag.
                            wifiScanIntent.putExtra(StringDecoder.decode(""), 111);
                            CleanModule.this.startActivity(wifiScanIntent);
                            return;
                        }
                        return;
                    default:
                        return;
                }
            }
        });
    }

    private final void initContext() {
        Companion companion = Companion;
        // Each construction overwrites this static, so the most recent CleanModule becomes the
        // context that every caller sees.
        context = this;
        // Reads the field back through the companion, so ContextHolder receives this wrapper
        // rather than the raw application.
        ContextHolder.set(companion.getContext());
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Throws UninitializedPropertyAccessException, with a decoded message, if no CleanModule
         * has set the context yet. The trailing return null is never reached.
         */
        public final Context getContext() {
            Context context = CleanModule.context;
            if (context != null) {
                return context;
            }
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            return null;
        }
    }

    /**
     * Static shortcut to the companion accessor; it fails the same way before the first
     * construction.
     */
    public static final Context getContext() {
        return Companion.getContext();
    }
}
