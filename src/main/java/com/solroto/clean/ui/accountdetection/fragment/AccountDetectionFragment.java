/*
 * Runs a two-round timed check display that ends by opening the finish screen. initView wires the
 * back button, starts the Lottie animation and sets up a non-scrolling list, then calls loadData1.
 * Each round shows four items, marks one as scanning every 800 ms, and marks it safe 800 ms later.
 * 1600 ms after the first round completes, loadData2 runs the same steps on the second list. 1600
 * ms after that, onAnimationComplete opens NewCleanSecurityFinishPlusActivity and closes the host.
 * mDisposable holds the running round's timer, and isViewDestroy with isDestroy stops the delayed
 * steps once the view is gone.
 */
package com.solroto.clean.ui.accountdetection.fragment;

import android.app.Activity;
import android.os.Handler;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import cc.ads.Logger2;
import cc.ads.StringDecoder;
import cc.ads.PayChannel;
import cc.ads.PayItem;
import cc.ads.ScaleProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.solroto.clean.R;
import com.solroto.clean.base.SimpleFragment;
import com.solroto.clean.ui.securityfinish.NewCleanSecurityFinishPlusActivity;
import com.solroto.clean.ui.toolbox.BanScrollLayoutManager;
import com.solroto.clean.ui.toolbox.adapter.AccountDetectionAdapter;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * 角色：账号异常检测页。
 * Ability：执行账号检测流程并更新扫描结果。
 */
public final class AccountDetectionFragment extends SimpleFragment {

    /**
     * 动画图片资源目录
     */
    private final String animationImage = StringDecoder.decode("");

    /**
     * 扫描动画json
     */
    private final String animationJson = StringDecoder.decode("");

    /**
     * 第一轮检测数据集
     */
    private final List<PayItem> mPayData = CollectionsKt.listOf(new PayItem[]{
            new PayItem(R.mipmap.u0, StringDecoder.decode(""), PayChannel.DEFAULT),
            new PayItem(R.mipmap.u0, StringDecoder.decode(""), PayChannel.DEFAULT),
            new PayItem(R.mipmap.u0, StringDecoder.decode(""), PayChannel.DEFAULT),
            new PayItem(R.mipmap.u0, StringDecoder.decode(""), PayChannel.DEFAULT)});

    /**
     * 第二轮检测数据集
     */
    private final List<PayItem> mPayData2 = CollectionsKt.listOf(new PayItem[]{
            new PayItem(R.mipmap.u0, StringDecoder.decode(""), PayChannel.DEFAULT),
            new PayItem(R.mipmap.u0, StringDecoder.decode(""), PayChannel.DEFAULT),
            new PayItem(R.mipmap.u0, StringDecoder.decode(""), PayChannel.DEFAULT),
            new PayItem(R.mipmap.u0, StringDecoder.decode(""), PayChannel.DEFAULT)});

    /**
     * adapter
     */
    private @Nullable AccountDetectionAdapter mAdapter;

    /**
     * Constructed with no Looper argument, so it posts to the thread that creates the fragment.
     * The 800 ms safe marks and the 1600 ms round transitions all go through it.
     */
    private final Handler mHandle = new Handler();

    /**
     * Each round's onSubscribe overwrites this. Only the latest round's subscription is kept, and
     * that is the one onDestroyView disposes.
     */
    public Disposable mDisposable;

    /**
     * Cleared in initView and set in onDestroyView. isDestroy reads it so that delayed steps can
     * tell the view has been torn down.
     */
    private boolean isViewDestroy;

    public final String getAnimationImage() {
        return animationImage;
    }

    public final String getAnimationJson() {
        return animationJson;
    }

    public final @Nullable AccountDetectionAdapter getMAdapter() {
        return mAdapter;
    }

    public final void setMAdapter(@Nullable AccountDetectionAdapter accountDetectionAdapter) {
        mAdapter = accountDetectionAdapter;
    }

    public final Handler getMHandle() {
        return mHandle;
    }

    /**
     * Works like a Kotlin lateinit getter. It returns the subscription, or throws
     * UninitializedPropertyAccessException through Intrinsics when no round has subscribed yet, so
     * the null return after it is never reached.
     */
    public final Disposable getMDisposable() {
        Disposable disposable = mDisposable;
        if (disposable != null) {
            return disposable;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
        return null;
    }

    /**
     * checkNotNullParameter throws on null, so the field is only ever replaced with a real
     * subscription.
     */
    public final void setMDisposable(Disposable disposable) {
        Intrinsics.checkNotNullParameter(disposable, StringDecoder.decode(""));
        mDisposable = disposable;
    }

    public final boolean isViewDestroy() {
        return isViewDestroy;
    }

    public final void setViewDestroy(boolean z) {
        isViewDestroy = z;
    }


    @Override
    public int getLayoutId() {
        return R.layout.H0;
    }

    @Override
    public void initView() {
        isViewDestroy = false;
        // Clicking this view finishes the host activity; getActivity is checked because the
        // fragment may already be detached when the click arrives.
        AppCompatTextView tvBack = getView() == null ? null : getView().findViewById(R.id.r);
        tvBack.setOnClickListener(v -> {
            Intrinsics.checkNotNullParameter(this, StringDecoder.decode(""));
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        });

        ((LottieAnimationView) (getView() == null ? null : getView().findViewById(R.id.d))).setImageAssetsFolder(animationImage);
        ((LottieAnimationView) (getView() == null ? null : getView().findViewById(R.id.d))).setAnimation(animationJson);
        ((LottieAnimationView) (getView() == null ? null : getView().findViewById(R.id.d))).setRepeatCount(5);
        ((LottieAnimationView) (getView() == null ? null : getView().findViewById(R.id.d))).playAnimation();
        ((RecyclerView) (getView() == null ? null : getView().findViewById(R.id.a8))).setLayoutManager(new BanScrollLayoutManager(getActivity(), false));
        ((RecyclerView) (getView() == null ? null : getView().findViewById(R.id.a8))).setHasFixedSize(true);
        // Starts the first round only after the animation and list are configured, because
        // loadData1 attaches its adapter to that list.
        loadData1();
    }

    /**
     * Returns true when there is no adapter, when the list view can no longer be found (no
     * fragment view), or when onDestroyView has run. The delayed loadData2 and onAnimationComplete
     * check this before touching views or starting activities.
     */
    public final boolean isDestroy() {
        if (mAdapter == null || (getView() == null ? null : getView().findViewById(R.id.a8)) == null) {
            return true;
        }
        return isViewDestroy;
    }

    /**
     * Builds a fresh adapter, attaches it to the list and fills it with mPayData. It then
     * subscribes to intervalRange(0, 4, 0, 800), which emits 0, 1, 2 and 3 at 0, 800, 1600 and
     * 2400 ms on the main thread and then completes.
     */
    public final void loadData1() {
        mAdapter = new AccountDetectionAdapter();
        ((RecyclerView) (getView() == null ? null : getView().findViewById(R.id.a8))).setAdapter(mAdapter);
        // The local copy shadows the field so that the null check and the call use the same
        // reference.
        AccountDetectionAdapter mAdapter = this.mAdapter;
        if (mAdapter != null) {
            mAdapter.setPayData(mPayData);
        }

        // 每 800ms 推进一项，共 4 项
        Observable.intervalRange(0, 4, 0, 800, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Intrinsics.checkNotNullParameter(d, StringDecoder.decode(""));
                        setMDisposable(d);
                    }

                    // Marks item i as scanning now and schedules its safe mark 800 ms later. That
                    // is exactly when item i+1 starts scanning, so one item is scanning at a time;
                    // item 3 scans at 2400 ms and turns safe at 3200 ms.
                    public void onTick(final long i) {
                        // The adapter is read at tick time, not captured, so a replaced adapter is
                        // the one updated.
                        AccountDetectionAdapter mAdapter = AccountDetectionFragment.this.getMAdapter();
                        if (mAdapter != null) {
                            mAdapter.updateItemScan((int) i);
                        }
                        mHandle.postDelayed(() -> markItemSafe(AccountDetectionFragment.this, i), 800L);

                        Logger2.log(StringDecoder.decode(""));
                    }

                    // Runs from the Handler after the delay and reads the adapter again at that
                    // moment. The long index, which is always 0 to 3 here, is narrowed to an int
                    // position.
                    public static final void markItemSafe(final AccountDetectionFragment accountDetection, long i) {
                        Intrinsics.checkNotNullParameter(accountDetection, StringDecoder.decode(""));
                        AccountDetectionAdapter mAdapter = accountDetection.getMAdapter();
                        if (mAdapter != null) {
                            mAdapter.updateItemSafe((int) i);
                        }
                    }

                    // Completion fires right after the last emission at 2400 ms. The second round
                    // therefore starts at 4000 ms, while item 3's safe mark from 3200 ms has
                    // already landed.
                    @Override
                    public void onComplete() {
                        mHandle.postDelayed(() -> startSecondScan(AccountDetectionFragment.this), 1600L);
                        Logger2.log(StringDecoder.decode(""));
                        // Disposing an already completed subscription only makes isDisposed report
                        // true, which lets onDestroyView skip it.
                        getMDisposable().dispose();
                    }

                    public static final void startSecondScan(final AccountDetectionFragment accountDetection) {
                        Intrinsics.checkNotNullParameter(accountDetection, StringDecoder.decode(""));
                        accountDetection.loadData2();
                    }

                    // Errors are swallowed, so a failed first round never schedules loadData2 and
                    // the screen stays where it stopped.
                    @Override
                    public void onError(Throwable e) {
                        Intrinsics.checkNotNullParameter(e, StringDecoder.decode(""));
                    }

                    // The raw Observer receives each Long as an Object, so it is cast to Number
                    // before being forwarded to onTick.
                    @Override
                    public void onNext(Object i) {
                        onTick(((Number) i).longValue());
                    }
                });
    }

    public final void loadData2() {
        // The 1600 ms delay can outlive the view; this guard stops the second round from attaching
        // an adapter to a list that no longer exists.
        if (isDestroy()) {
            return;
        }
        // Replacing the adapter drops the first-round rows, so the list shows only mPayData2 with
        // fresh scan states.
        mAdapter = new AccountDetectionAdapter();
        ((RecyclerView) (getView() == null ? null : getView().findViewById(R.id.a8))).setAdapter(mAdapter);
        AccountDetectionAdapter mAdapter = this.mAdapter;
        if (mAdapter != null) {
            mAdapter.setPayData(mPayData2);
        }

        // Same timing as the first round: ticks at 0, 800, 1600 and 2400 ms after this round
        // starts, with each safe mark 800 ms after its tick.
        Observable.intervalRange(0, 4, 0, 800, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Intrinsics.checkNotNullParameter(d, StringDecoder.decode(""));
                        setMDisposable(d);
                    }

                    public void onTick(final long i) {
                        AccountDetectionAdapter mAdapter = getMAdapter();
                        if (mAdapter != null) {
                            mAdapter.updateItemScan((int) i);
                        }
                        if (mHandle != null) {
                            mHandle.postDelayed(() -> markItemSafe(AccountDetectionFragment.this, i), 800L);
                        }
                    }

                    public static final void markItemSafe(final AccountDetectionFragment accountDetection, long i) {
                        Intrinsics.checkNotNullParameter(accountDetection, StringDecoder.decode(""));
                        AccountDetectionAdapter mAdapter = accountDetection.getMAdapter();
                        if (mAdapter != null) {
                            mAdapter.updateItemSafe((int) i);
                        }
                    }

                    // Counting from the first round's start, this completes at 6400 ms, and
                    // finishScan runs at 8000 ms.
                    @Override
                    public void onComplete() {
                        if (mHandle != null) {
                            mHandle.postDelayed(() -> finishScan(AccountDetectionFragment.this), 1600L);
                        }
                        getMDisposable().dispose();
                    }

                    public static final void finishScan(final AccountDetectionFragment accountDetection) {
                        Intrinsics.checkNotNullParameter(accountDetection, StringDecoder.decode(""));
                        accountDetection.onAnimationComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Intrinsics.checkNotNullParameter(e, StringDecoder.decode(""));
                    }

                    @Override
                    public void onNext(Object i) {
                        onTick(((Number) i).longValue());
                    }
                });
    }

    /**
     * Guarded like loadData2, so a view torn down during the 1600 ms wait neither launches the
     * next screen nor finishes the activity. Otherwise it records the launch time, starts the
     * finish screen with 101 and true, and closes the host.
     */
    public final void onAnimationComplete() {
        if (isDestroy()) {
            return;
        }
        ScaleProvider.markLaunchTime();
        NewCleanSecurityFinishPlusActivity.Companion.start(getActivity(), 101, true);
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The lookup is null-checked so that a layout without this view skips the resume instead
        // of crashing.
        if (null != (getView() == null ? null : getView().findViewById(R.id.O7)))
            ((LottieAnimationView) (getView() == null ? null : getView().findViewById(R.id.O7))).resumeAnimation();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the same optional animation view while the fragment is not in the foreground.
        if (null != (getView() == null ? null : getView().findViewById(R.id.O7)))
            ((LottieAnimationView) (getView() == null ? null : getView().findViewById(R.id.O7))).pauseAnimation();
    }

    @Override
    public void onDestroyView() {
        // The flag is set first, so any pending delayed loadData2 or onAnimationComplete sees
        // isDestroy as true and returns.
        isViewDestroy = true;
        // Stops the current round's timer if it is still running, so no further ticks reach the
        // adapter after the view is gone.
        if (!(getMDisposable() == null ? null : getMDisposable().isDisposed()))
            getMDisposable().dispose();
        super.onDestroyView();
    }

}
