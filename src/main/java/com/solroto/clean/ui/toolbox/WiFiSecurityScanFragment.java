/*
 * Runs a timed, animated Wi-Fi scan screen and then passes what it gathered to
 * WiFiSecurityResultActivity. initView starts everything together: a LAN device scan that fills
 * mOnlineDeviceList for four seconds, a latency probe whose callback overwrites mNetDelay, a
 * Lottie animation that swaps to a second animation when it ends and then shows the network speed,
 * a 100-step progress ticker, and a ticker that adds one entry of mScanItemList to the adapter
 * every 900 ms. After the last entry, a final item is added 800 ms later, and it schedules
 * jumpWifiScanResult 900 ms after that. Rx subscriptions are collected in mCompositeDisposable and
 * disposed, together with the probe, in onDestroyView.
 */
package com.solroto.clean.ui.toolbox;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import cc.ads.NetworkLatencyProbe;
import cc.ads.Logger2;
import cc.ads.JunkResultWrapper;
import cc.ads.ScanItem;
import cc.ads.StringDecoder;
import cc.ads.DetailRow;
import cc.ads.ScanState;
import cc.ads.NetSpeedReader;
import cc.ads.NumberFormatter;
import cc.ads.ScaleProvider;
import cc.ads.LanDeviceScanner;

import com.airbnb.lottie.LottieAnimationView;
import com.solroto.clean.R;
import com.solroto.clean.base.SimpleFragment;
import com.solroto.clean.ui.toolbox.adapter.ScanAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class WiFiSecurityScanFragment extends SimpleFragment {

    /**
     * Devices reported by LanDeviceScanner, appended in arrival order; jumpWifiScanResult wraps
     * this list, along with mNetDelay, in a JunkResultWrapper.
     */
    private final List<DetailRow> mOnlineDeviceList = new ArrayList<>();
    /**
     * Six entries, all starting as WAITING; the second ticker in initView emits exactly size()
     * values, so mScanIndex steps through each entry once and never runs past the end.
     */
    private final List<ScanItem> mScanItemList = CollectionsKt.listOf(
            new ScanItem(0, StringDecoder.decode(""), ScanState.WAITING),
            new ScanItem(0, StringDecoder.decode(""), ScanState.WAITING),
            new ScanItem(0, StringDecoder.decode(""), ScanState.WAITING),
            new ScanItem(0, StringDecoder.decode(""), ScanState.WAITING),
            new ScanItem(0, StringDecoder.decode(""), ScanState.WAITING),
            new ScanItem(0, StringDecoder.decode(""), ScanState.WAITING)
    );
    /**
     * Holds both ticker subscriptions so releaseResource can stop them with one dispose call.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    //获取网络延时
    private final NetworkLatencyProbe netPingManager;

    /**
     * Index of the next mScanItemList entry to show; only showNextItem advances it, and nothing
     * resets it.
     */
    private int mScanIndex;

    /**
     * Starts as a random value between 10 and 1000 so a result exists even if the probe never
     * answers; a later onLatency call replaces it.
     */
    private long mNetDelay;

    /**
     * Kotlin Lazy delegate, so the adapter is created on the first getMScanAdapter call.
     */
    private final Lazy mScanAdapter$delegate;

    /**
     * Created in the constructor, so it posts to the looper of the thread that constructs the
     * fragment; it runs the delayed result jump and the delayed final item.
     */
    private final Handler handler;

    public WiFiSecurityScanFragment() {
        this.handler = new Handler();
        this.mNetDelay = NumberFormatter.between(10, 1000);
        this.mScanAdapter$delegate = LazyKt.lazy(ScanAdapterFactory.instance);
        // The probe is built once per fragment; initView calls requestProbe and releaseResource
        // calls release.
        this.netPingManager = new NetworkLatencyProbe(mActivity, StringDecoder.decode(""), new NetworkLatencyProbe.ProbeCallback() {
            @Override
            public void onLatency(long latency, int handler) {
                Logger2.log(Intrinsics.stringPlus(StringDecoder.decode(""), latency));
                // Only the latency is kept; the int argument is ignored.
                WiFiSecurityScanFragment.this.setMNetDelay(latency);
            }

            @Override
            public void onError(String s) {
                // On failure the error is only logged, and mNetDelay keeps its random starting
                // value.
                Logger2.log(StringDecoder.decode(""));
            }
        });
    }

    private final ScanAdapter getMScanAdapter() {
        return (ScanAdapter)this.mScanAdapter$delegate.getValue();
    }

    /**
     * Does nothing if the host activity is gone or already finishing, so a late delayed post
     * cannot start a second result screen. The result is stored through ScaleProvider before the
     * result activity starts. This activity is then finished so Back does not return to the scan.
     */
    private final void jumpWifiScanResult() {
        Activity activity = this.mActivity;
        if (activity != null && !activity.isFinishing()) {
            ScaleProvider.saveResult(new JunkResultWrapper(this.mNetDelay, this.mOnlineDeviceList));
            Intent intent = new Intent(this.mActivity, WiFiSecurityResultActivity.class);
            Activity current = this.mActivity;
            if (current != null) {
                current.startActivity(intent);
            }

            current = this.mActivity;
            if (current != null) {
                current.finish();
            }
        }

    }

    /**
     * Cancels the animation only when the view exists and is playing, then releases the probe and
     * disposes the subscriptions. With RxJava, a disposed CompositeDisposable also disposes
     * anything added to it later.
     */
    private final void releaseResource() {
        View view = this.getView();
        if ((view == null ? null : view.findViewById(R.id.Ng)) != null) {
            view = this.getView();
            if (((LottieAnimationView)(view == null ? null : view.findViewById(R.id.Ng))).isAnimating()) {
                view = this.getView();
                ((LottieAnimationView)(view == null ? null : view.findViewById(R.id.Ng))).cancelAnimation();
            }
        }

        this.netPingManager.release();
        // Disposing here stops both tickers, so their onNext and onComplete no longer touch a
        // destroyed view.
        this.mCompositeDisposable.dispose();
    }

    /**
     * Collects devices for a fixed window: the scanner starts at once and a one-off Handler stops
     * it 4000 ms later. The result is read only when jumpWifiScanResult runs, about six seconds
     * into the scan.
     */
    private final void scanLocalAreaNetworkDevice() {
        LanDeviceScanner scanner = new LanDeviceScanner();
        scanner.setOnResultListener((list)-> {
            Intrinsics.checkNotNullParameter(WiFiSecurityScanFragment.this, StringDecoder.decode(""));
            List onlineDevices = WiFiSecurityScanFragment.this.mOnlineDeviceList;
            Intrinsics.checkNotNullExpressionValue(list, StringDecoder.decode(""));
            onlineDevices.addAll(list);
        });
        scanner.start();
        // stop scanning after four seconds
        (new Handler()).postDelayed(() -> {
            Intrinsics.checkNotNullParameter(scanner, StringDecoder.decode(""));
            scanner.stop();
        }, 4000L);
    }

    /**
     * Turns the speed string into a whole number and writes it with a unit label chosen by size.
     * If the string ends with the expected suffix, the suffix is removed, the rest is parsed as a
     * double, and it is scaled by 1024. Otherwise a random value between 100 and 500 is used. For
     * example, 2.5 becomes 2560, which is above 1024, so 2560 / 1024 = 2 is shown with the first
     * label; 0.8 becomes 819 and is shown as it is.
     */
    private final void showWifiNetSpeedInfo() {
        NetSpeedReader speedReader = new NetSpeedReader();
        Activity activity = this.mActivity;
        String speed = speedReader.readSpeed(activity == null ? null : activity.getApplicationContext());
        int speedValue;
        if (StringsKt.endsWith(speed, StringDecoder.decode(""), false)) {
            String number = StringsKt.replace(speed, StringDecoder.decode(""), "", false);
            // Kotlin's replace never returns null, so this branch is a Kotlin-style null guard.
            if (number == null) {
                throw new NullPointerException(StringDecoder.decode(""));
            }

            // Double.parseDouble throws NumberFormatException if anything other than a number is
            // left after the suffix is removed and the string is trimmed; the int cast truncates.
            double parsed = Double.parseDouble(StringsKt.trim(number).toString());
            speedValue = (int)(parsed * 1024);
        } else {
            speedValue = NumberFormatter.between(100, 500);
        }

        View view;
        // Strictly greater: exactly 1024 stays in the else branch and is shown unscaled.
        if (speedValue > 1024) {
            view = this.getView();
            ((AppCompatTextView)(view == null ? null : view.findViewById(R.id.Sg))).setText(String.valueOf(speedValue / 1024));
            view = this.getView();
            ((AppCompatTextView)(view == null ? null : view.findViewById(R.id.Rg))).setText(StringDecoder.decode(""));
        } else {
            view = this.getView();
            ((AppCompatTextView)(view == null ? null : view.findViewById(R.id.Sg))).setText(String.valueOf(speedValue));
            view = this.getView();
            ((AppCompatTextView)(view == null ? null : view.findViewById(R.id.Rg))).setText(StringDecoder.decode(""));
        }
    }

    /**
     * Keeps at most two items in the adapter: when two are already shown, the top one is removed
     * before the new one is added at the bottom. When scroll is true, it also schedules the jump
     * to the result screen 900 ms later. Only the final item passes true.
     */
    public final void addScanItem(ScanItem item, boolean scroll) {
        Intrinsics.checkNotNullParameter(item, StringDecoder.decode(""));
        if (this.getMScanAdapter().getItemCount() == 2) {
            this.getMScanAdapter().removeTopData();
        }

        this.getMScanAdapter().addDataAtBottom(item);
        // Called after every add, so the adapter can refresh item states for the new window.
        this.getMScanAdapter().updateState();
        if (scroll) {
            Handler delayHandler = this.handler;
            delayHandler.postDelayed(()-> {
                Intrinsics.checkNotNullParameter(this, StringDecoder.decode(""));
                this.jumpWifiScanResult();
            }, 900L);
        }

    }

    public final Handler getHandler() {
        return this.handler;
    }

    @Override
    public int getLayoutId() {
        // Layout resource that holds every view this fragment looks up.
        return R.layout.c1;
    }

    public final CompositeDisposable getMCompositeDisposable() {
        return this.mCompositeDisposable;
    }

    public final long getMNetDelay() {
        return this.mNetDelay;
    }

    public final List<ScanItem> getMScanItemList() {
        return this.mScanItemList;
    }

    @Override
    public void initView() {

        View rootView = this.getView();

        ((AppCompatTextView)(rootView == null ? null : rootView.findViewById(R.id.r)))
                .setOnClickListener((view)-> {
                    Intrinsics.checkNotNullParameter(WiFiSecurityScanFragment.this, StringDecoder.decode(""));
                    Activity activity = WiFiSecurityScanFragment.this.mActivity;
                    if (activity != null) {
                        activity.onBackPressed();
                    }
                });

        // Starting the LAN scan first gives it the longest time to run before the result is read.
        this.scanLocalAreaNetworkDevice();
        rootView = this.getView();
        ((LottieAnimationView)(rootView == null ? null : rootView.findViewById(R.id.Ng)))
                .setImageAssetsFolder(StringDecoder.decode(""));
        rootView = this.getView();
        ((LottieAnimationView)(rootView == null ? null : rootView.findViewById(R.id.Ng)))
                .setAnimation(StringDecoder.decode(""));
        rootView = this.getView();
        ((LottieAnimationView)(rootView == null ? null : rootView.findViewById(R.id.Ng)))
                .addAnimatorListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        View view = WiFiSecurityScanFragment.this.getView();
                        ((LottieAnimationView)(view == null ? null : view.findViewById(R.id.Ng)))
                                .removeAllAnimatorListeners();
                        view = WiFiSecurityScanFragment.this.getView();
                        ((LottieAnimationView)(view == null ? null : view.findViewById(R.id.Ng)))
                                .setImageAssetsFolder(StringDecoder.decode(""));
                        view = WiFiSecurityScanFragment.this.getView();
                        ((LottieAnimationView)(view == null ? null : view.findViewById(R.id.Ng)))
                                .setAnimation(StringDecoder.decode(""));
                        view = WiFiSecurityScanFragment.this.getView();
                        ((LottieAnimationView)(view == null ? null : view.findViewById(R.id.Ng)))
                                .playAnimation();
                        view = WiFiSecurityScanFragment.this.getView();
                        ((LinearLayout)(view == null ? null : view.findViewById(R.id.Qg)))
                                .setVisibility(View.VISIBLE);
                        WiFiSecurityScanFragment.this.showWifiNetSpeedInfo();
                    }
                });
        rootView = this.getView();
        ((LottieAnimationView)(rootView == null ? null : rootView.findViewById(R.id.Ng))).playAnimation();
        this.netPingManager.requestProbe();
        rootView = this.getView();
        ((RecyclerView)(rootView == null ? null : rootView.findViewById(R.id.J8)))
                .setLayoutManager(new BanScrollLayoutManager(mActivity, false));

        rootView = this.getView();
        ((RecyclerView)(rootView == null ? null : rootView.findViewById(R.id.J8)))
                .setHasFixedSize(true);

        rootView = this.getView();
        ((RecyclerView)(rootView == null ? null : rootView.findViewById(R.id.J8)))
                .setAdapter(this.getMScanAdapter());

        // 1 is DividerItemDecoration.VERTICAL, which draws a divider between rows.
        DividerItemDecoration decoration = new DividerItemDecoration(mActivity, 1);
        Drawable divider = this.getResources().getDrawable(R.drawable.T0);
        decoration.setDrawable(divider);

        rootView = this.getView();
        ((RecyclerView)(rootView == null ? null : rootView.findViewById(R.id.J8)))
                .addItemDecoration(decoration);
        // A first SCANNING row is shown at once with scroll false, so no result jump is scheduled
        // by this call.
        this.addScanItem(new ScanItem(0, StringDecoder.decode(""), ScanState.SCANNING), false);

        // Emits 1 to 100, one value every 60 ms starting at once, so the last value arrives about
        // 5.94 s later. The value is used both as the progress and as the stage that picks the
        // status text: 1 to 30, 31 to 60, then 61 to 100.
        Observable.intervalRange(1L, 100L, 0L, 60L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    public void updateProgress(long t) {
                        View view;
                        if (t <= 30L) {
                            view = WiFiSecurityScanFragment.this.getView();
                            ((AppCompatTextView)(view == null ? null : view.findViewById(R.id.L8))).setText(StringDecoder.decode(""));
                        } else {
                            boolean inMiddleRange;
                            if (31L <= t && t <= 60L) {
                                inMiddleRange = true;
                            } else {
                                inMiddleRange = false;
                            }

                            if (inMiddleRange) {
                                view = WiFiSecurityScanFragment.this.getView();
                                ((AppCompatTextView)(view == null ? null : view.findViewById(R.id.L8))).setText(StringDecoder.decode(""));
                            } else if (t > 60L) {
                                view = WiFiSecurityScanFragment.this.getView();
                                ((AppCompatTextView)(view == null ? null : view.findViewById(R.id.L8))).setText(StringDecoder.decode(""));
                            }
                        }

                        // The progress is set on every tick, whatever text was chosen above.
                        view = WiFiSecurityScanFragment.this.getView();
                        ((ProgressBar)(view == null ? null : view.findViewById(R.id.Pg)))
                                .setProgress((int)t);
                    }

                    @Override
                    public void onNext(Object o) {
                        updateProgress(((Number) o).longValue());
                    }

                    @Override
                    public void onSubscribe(Disposable
                                                    d) {
                        Intrinsics.checkNotNullParameter(d, StringDecoder.decode(""));
                        // Registering the subscription lets onDestroyView stop the ticker.
                        WiFiSecurityScanFragment.this.getMCompositeDisposable().add(d);
                    }

                    @Override
                    public void onError(Throwable
                                                    e) {
                        // Errors are accepted and ignored; the ticker simply stops.
                        Intrinsics.checkNotNullParameter(e, StringDecoder.decode(""));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        // Emits 0 to 5 at 0, 900, ..., 4500 ms, one value per mScanItemList entry. With the first
        // SCANNING row, the second add already fills the adapter, so from then on each add pushes
        // the oldest row out.
        Observable.intervalRange(0L, this.mScanItemList.size(), 0L, 900L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    // Adds a SCANNING row with scroll true, which makes addScanItem schedule
                    // jumpWifiScanResult.
                    public static final void addFinishItem(final WiFiSecurityScanFragment fragment) {
                        Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(""));
                        fragment.addScanItem(new ScanItem(0, StringDecoder.decode(""), ScanState.SCANNING), true);
                    }

                    public void showNextItem(long t) {
                        // The emitted value is not used; mScanIndex chooses the entry, and it
                        // stays in step because each emission advances it by one.
                        ScanItem item = (ScanItem)WiFiSecurityScanFragment.this.getMScanItemList().get(WiFiSecurityScanFragment.this.mScanIndex);
                        WiFiSecurityScanFragment.this.mScanIndex = WiFiSecurityScanFragment.this.mScanIndex + 1;
                        WiFiSecurityScanFragment.this.addScanItem(item, false);
                    }

                    @Override
                    public void onNext(Object o) {
                        showNextItem(((Number) o).longValue());
                    }

                    @Override
                    public void onSubscribe(Disposable
                                                    d) {
                        Intrinsics.checkNotNullParameter(d, StringDecoder.decode(""));
                        WiFiSecurityScanFragment.this.getMCompositeDisposable().add(d);
                    }

                    @Override
                    public void onError(Throwable
                                                    e) {
                        Intrinsics.checkNotNullParameter(e, StringDecoder.decode(""));
                    }

                    @Override
                    public void onComplete() {
                        // onComplete follows the last emission at about 4500 ms, so the final row
                        // appears at about 5300 ms and the result screen opens at about 6200 ms,
                        // after the progress ticker has ended at about 5940 ms.
                        Handler delayHandler = WiFiSecurityScanFragment.this.getHandler();
                        delayHandler.postDelayed(() -> {
                            addFinishItem(WiFiSecurityScanFragment.this);
                        }, 800L);
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // Resources are released before the superclass tears down the view, while the animation
        // view can still be looked up.
        this.releaseResource();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Called from the probe callback; the latest latency wins.
     */
    public final void setMNetDelay(long mNetDelay) {
        this.mNetDelay = mNetDelay;
    }

}
