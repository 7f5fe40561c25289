/*
 * Runs a timed, animated network check screen and then hands its results to a result screen.
 * initView starts three things together: a LAN device scan that is stopped after 4 s, a latency
 * probe whose callback updates mNetDelay, and two RxJava interval streams. One stream fills the
 * progress bar; the other feeds scan items into an adapter that keeps at most two rows. When the
 * item stream completes, a final item is added with jump set, and addScanItem then schedules
 * jumpWifiScanResult, which saves the delay and device list and finishes the activity.
 */
package com.solroto.clean.ui.toolbox;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import cc.ads.DetailRow;
import cc.ads.IntentRouter;
import cc.ads.JunkResultWrapper;
import cc.ads.LanDeviceScanner;
import cc.ads.Logger2;
import cc.ads.NetSpeedReader;
import cc.ads.NetworkLatencyProbe;
import cc.ads.NumberFormatter;
import cc.ads.ScaleProvider;
import cc.ads.ScanItem;
import cc.ads.ScanState;
import cc.ads.StatisticsManager;
import cc.ads.StringDecoder;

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

public final class WiFiSecurityMeasureFragment extends SimpleFragment {
    /**
     * Filled by the LAN scanner's result listener and saved with mNetDelay in the result; nothing
     * here removes entries, so it only grows.
     */
    private final List<DetailRow> mOnlineDeviceList;
    private final List<ScanItem> mScanItemList;
    /**
     * Holds both interval subscriptions so releaseResource can stop them together; clear() leaves
     * the container usable, unlike dispose().
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * Position of the next entry of mScanItemList to show. It advances once per tick of the item
     * stream, which emits as many ticks as the list has entries, so it does not pass the end.
     */
    private int mScanIndex;
    private final Lazy mScanAdapterLazy;
    private final Handler handler;
    private final NetworkLatencyProbe netPingManager;
    private long mNetDelay;

    public WiFiSecurityMeasureFragment() {
        super();
        this.mOnlineDeviceList = new ArrayList();
        this.handler = new Handler();
        // Starting value only: the probe callback overwrites it, so the saved result holds a
        // measured latency if one arrived before the jump and this random value otherwise.
        this.mNetDelay = NumberFormatter.randomInt(10, 1000);
        // Two entries, so the item stream in initView emits two ticks, at 0 ms and 2500 ms.
        this.mScanItemList = CollectionsKt.listOf(
                new ScanItem(0, StringDecoder.decode(""), ScanState.WAITING),
                new ScanItem(0, StringDecoder.decode(""), ScanState.WAITING)
        );
        // The factory runs on the first getMScanAdapter call; later calls return that same
        // adapter.
        this.mScanAdapterLazy = LazyKt.lazy(ScanAdapterFactory.INSTANCE);
        this.netPingManager = new NetworkLatencyProbe(this.mActivity, StringDecoder.decode(""), new NetworkLatencyProbe.ProbeCallback() {
            @Override
            public void onLatency(long delay, int i) {
                Logger2.log(Intrinsics.stringPlus(StringDecoder.decode(""), delay));
                // Replaces the random starting delay; a later callback replaces an earlier one.
                WiFiSecurityMeasureFragment.this.setMNetDelay(delay);
            }

            @Override
            public void onError(String str) {
                // An error leaves mNetDelay at its current value.
                Logger2.log(StringDecoder.decode(""));
            }
        });
    }

    private static final void initView$lambda_0(WiFiSecurityMeasureFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, StringDecoder.decode(""));
        final Activity activity = this$0.mActivity;
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    /**
     * Appends each batch the scanner reports, so several callbacks add up in one list.
     */
    private static final void scanLocalAreaNetworkDevice$lambda_2(WiFiSecurityMeasureFragment this$0, List list) {
        Intrinsics.checkNotNullParameter(this$0, StringDecoder.decode(""));
        this$0.mOnlineDeviceList.addAll(list);
    }

    private static final void scanLocalAreaNetworkDevice$lambda_3(LanDeviceScanner localAreaScanner) {
        Intrinsics.checkNotNullParameter(localAreaScanner, StringDecoder.decode(""));
        localAreaScanner.stop();
    }

    /**
     * Reached only through the delayed post in addScanItem when jump is true.
     */
    private static final void addScanItem$lambda_1(WiFiSecurityMeasureFragment this$0) {
        Intrinsics.checkNotNullParameter(this$0, StringDecoder.decode(""));
        this$0.jumpWifiScanResult();
    }

    public void _$_clearFindViewByIdCache() {
    }

    private final ScanAdapter getMScanAdapter() {
        return (ScanAdapter) mScanAdapterLazy.getValue();
    }

    private final void jumpWifiScanResult() {
        final Activity activity = this.mActivity;
        // Skips saving and navigation when the activity is gone or already closing, for example if
        // the user left during the 900 ms delay.
        if (activity == null || activity.isFinishing()) return;

        // Saved before launching, so it is stored by the time the next screen starts.
        ScaleProvider.saveResult(new JunkResultWrapper(this.mNetDelay, this.mOnlineDeviceList));

        Intent intent = new Intent();
        intent.putExtra(StringDecoder.decode(""), this.getString(R.string.A));
        IntentRouter.Companion.launch(this.getActivity(), intent);

        final Activity activity2 = this.mActivity;
        if (activity2 != null) {
            // Finishing removes this screen from the back stack, so going back from the result
            // does not return here.
            activity2.finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.c1;
    }

    @Override
    public void initView() {
        ((AppCompatTextView) (getView() == null ? null : getView().findViewById(R.id.r))).setText(getString(R.string.A));
        (getView() == null ? null : getView().findViewById(R.id.r)).setOnClickListener((v) -> initView$lambda_0(this, v));

        // Started first; its 4 s window overlaps most of the roughly 4.2 s before the jump (last
        // tick at 2500 ms, plus 800 ms, plus 900 ms).
        scanLocalAreaNetworkDevice();
        (getView() == null ? null : getView().findViewById(R.id.Qg)).setVisibility(View.VISIBLE);
        ((LottieAnimationView) (getView() == null ? null : getView().findViewById(R.id.Ng))).setImageAssetsFolder(StringDecoder.decode(""));
        ((LottieAnimationView) (getView() == null ? null : getView().findViewById(R.id.Ng))).setAnimation(StringDecoder.decode(""));
        ((LottieAnimationView) (getView() == null ? null : getView().findViewById(R.id.Ng))).setRepeatCount(-1);
        ((LottieAnimationView) (getView() == null ? null : getView().findViewById(R.id.Ng))).addAnimatorListener(new ScanAnimatorListener());
        ((LottieAnimationView) (getView() == null ? null : getView().findViewById(R.id.Ng))).playAnimation();
        showWifiNetSpeedInfo();
        // The result arrives later through the callback set up in the constructor.
        netPingManager.requestProbe();
        ((RecyclerView) (getView() == null ? null : getView().findViewById(R.id.J8))).setLayoutManager(new BanScrollLayoutManager(mActivity, false));
        ((RecyclerView) (getView() == null ? null : getView().findViewById(R.id.J8))).setHasFixedSize(true);
        ((RecyclerView) (getView() == null ? null : getView().findViewById(R.id.J8))).setAdapter(getMScanAdapter());
        // 1 is the vertical orientation constant, so dividers are drawn between stacked rows.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mActivity, 1);
        dividerItemDecoration.setDrawable(this.getResources().getDrawable(R.drawable.T0));
        ((RecyclerView) (getView() == null ? null : getView().findViewById(R.id.J8))).addItemDecoration(dividerItemDecoration);
        ((AppCompatTextView) (getView() == null ? null : getView().findViewById(R.id.L8))).setText(StringDecoder.decode(""));

        // First row shown; with the two list entries and the final item, the adapter receives four
        // additions in total while showing two rows.
        addScanItem(new ScanItem(0, StringDecoder.decode(""), ScanState.SCANNING), false);

        // Progress bar: values 1..100, one every 50 ms
        Observable<Long> mObservable = Observable.intervalRange(1L, 100L, 0L, 50L, TimeUnit.MILLISECONDS);
        // The first value arrives at once and the last at 4950 ms, so the jump at about 4200 ms
        // can happen before the bar reaches 100.
        mObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Intrinsics.checkNotNullParameter(e, StringDecoder.decode(""));
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        Intrinsics.checkNotNullParameter(d, StringDecoder.decode(""));
                        mCompositeDisposable.add(d);
                    }

                    // Values stay within 1..100, so the cast to int loses nothing.
                    public void updateProgress(long l) {
                        ((ProgressBar) (getView() == null ? null : getView().findViewById(R.id.Pg))).setProgress((int) l);
                    }

                    @Override
                    public void onNext(Object o) {
                        // This raw Observer receives boxed Longs as Object, hence the cast through
                        // Number.
                        updateProgress(((Number) o).longValue());
                    }
                });

        // Shows one scan item every 2.5 s, then the final item before opening the result
        Observable<Long> observable2 = Observable.intervalRange(0L, mScanItemList.size(), 0L, 2500L, TimeUnit.MILLISECONDS);
        observable2.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onComplete() {
                        // Runs once, after the second tick; 800 ms later the final row is added
                        // with jump true, which waits a further 900 ms before jumpWifiScanResult.
                        handler.postDelayed(() -> {
                            addScanItem(new ScanItem(0, StringDecoder.decode(""), ScanState.SCANNING), true);
                        }, 800);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Intrinsics.checkNotNullParameter(e, StringDecoder.decode(""));
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        Intrinsics.checkNotNullParameter(d, StringDecoder.decode(""));
                        mCompositeDisposable.add(d);
                    }

                    public void advanceScan(long l) {
                        // Reads before incrementing, so tick 0 shows entry 0 and tick 1 shows
                        // entry 1; the tick value itself is not used.
                        ScanItem scanItem = mScanItemList.get(mScanIndex);
                        mScanIndex++;
                        addScanItem(scanItem, false);
                    }

                    @Override
                    public void onNext(Object o) {
                        advanceScan(((Number) o).longValue());
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // Runs before super.onDestroyView so getView still returns the view and the animation can
        // be cancelled; clearing the disposables here also keeps interval callbacks from reaching
        // views after destruction.
        releaseResource();
        super.onDestroyView();
    }

    private final void releaseResource() {
        // If the view is already null, the animation step is skipped instead of throwing.
        if ((getView() == null ? null : getView().findViewById(R.id.Ng)) != null) {
            if (((LottieAnimationView) (getView() == null ? null : getView().findViewById(R.id.Ng))).isAnimating()) {
                ((LottieAnimationView) (getView() == null ? null : getView().findViewById(R.id.Ng))).cancelAnimation();
            }
        }
        netPingManager.release();
        // Stops both interval streams, so neither progress updates nor scan items arrive
        // afterwards.
        mCompositeDisposable.clear();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Records the event on every resume, not just the first.
        StatisticsManager.INSTANCE.recordEvent(StringDecoder.decode(""));
    }

    private final void scanLocalAreaNetworkDevice() {
        LanDeviceScanner localAreaScanner = new LanDeviceScanner();
        localAreaScanner.setOnResultListener(list -> scanLocalAreaNetworkDevice$lambda_2(this, list));
        localAreaScanner.start();

        // Stop the LAN scan after 4 seconds
        new Handler().postDelayed(() -> {
            // The lambda keeps the local scanner reference for the delayed stop; results reported
            // before the stop are already in mOnlineDeviceList.
            scanLocalAreaNetworkDevice$lambda_3(localAreaScanner);
        }, 4000);
    }

    public final void addScanItem(ScanItem item, boolean jump) {
        Intrinsics.checkNotNullParameter(item, StringDecoder.decode(""));
        // Keeps at most two rows: when two are present the top row is dropped before appending, so
        // [first, A] plus B becomes [A, B], and [A, B] plus the final row becomes [B, final].
        if (getMScanAdapter().getItemCount() == 2) {
            getMScanAdapter().removeTopData();
        }
        getMScanAdapter().addDataAtBottom(item);
        getMScanAdapter().updateState();
        if (jump) {
            // The jump runs 900 ms after the final row is added, not immediately.
            handler.postDelayed(() -> addScanItem$lambda_1(this), 900);
        }
    }

    private final void showWifiNetSpeedInfo() {
        NetSpeedReader netSpeedProvider = new NetSpeedReader();
        final String measure = netSpeedProvider.readSpeed(mActivity == null ? null : mActivity.getApplicationContext());

        final int netSpeed;
        // When the reading contains the marker, the marker is stripped and the rest parsed as a
        // number times 1024, so 2.5 gives 2560; other readings fall back to a random value from
        // 100 to 500. A remainder that is not a number makes parseDouble throw
        // NumberFormatException.
        if (StringsKt.contains(measure, StringDecoder.decode(""), false)) {
            String substr = StringsKt.replace(measure, StringDecoder.decode(""), "", false);
            if (substr == null) throw new NullPointerException(StringDecoder.decode(""));
            netSpeed = (int) (Double.parseDouble(StringsKt.trim(substr).toString()) * 1024);
        } else {
            netSpeed = NumberFormatter.randomInt(100, 500);
        }

        // Above 1024 the shown number is netSpeed / 1024 with integer division, so 2560 displays
        // 2; otherwise the raw value, such as 512, is shown with the other label.
        if (netSpeed > 1024) {
            ((AppCompatTextView) (getView() == null ? null : getView().findViewById(R.id.Sg))).setText(String.valueOf(netSpeed / 1024));
            ((AppCompatTextView) (getView() == null ? null : getView().findViewById(R.id.Rg))).setText(StringDecoder.decode(""));
        } else {
            ((AppCompatTextView) (getView() == null ? null : getView().findViewById(R.id.Sg))).setText(String.valueOf(netSpeed));
            ((AppCompatTextView) (getView() == null ? null : getView().findViewById(R.id.Rg))).setText(StringDecoder.decode(""));
        }

        // Stores the full integer speed, not the displayed quotient.
        ScaleProvider.saveFloatApply(netSpeed);
    }

    /**
     * Called from the probe callback set up in the constructor.
     */
    public final void setMNetDelay(long mNetDelay) {
        this.mNetDelay = mNetDelay;
    }

    public final Handler getHandler() {
        return handler;
    }

    public final CompositeDisposable getMCompositeDisposable() {
        return mCompositeDisposable;
    }

    public final long getMNetDelay() {
        return mNetDelay;
    }

    public final List<ScanItem> getMScanItemList() {
        return mScanItemList;
    }
}
