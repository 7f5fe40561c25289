/*
 * Drives the phone-clean screen. It loads two junk lists on an io thread and hands each to the
 * attached view on the main thread. It runs a set of 600 ms count and colour animations that ends
 * by enabling deletion and showing the clean button. It also shows a drop-down popup that leads to
 * the whitelist screen. The counter target chosen by startCleanAnimation is kept in count, so
 * getTargetCount can report it afterwards.
 */
package com.solroto.clean.ui.main.presenter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LayoutAnimationController;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cc.ads.BasePresenter;
import cc.ads.CleanModel;
import cc.ads.JunkQueryHelper;
import cc.ads.JunkScanner;
import cc.ads.LaunchTimeStore;
import cc.ads.NumberFormatter;
import cc.ads.StringDecoder;

import com.solroto.clean.R;
import com.solroto.clean.ui.main.activity.PhoneCleanActivity;
import com.solroto.clean.ui.main.activity.WhiteListSpeedManageActivity;
import com.solroto.clean.ui.main.bean.AnimationItem;
import com.solroto.clean.ui.main.bean.FirstJunkInfo;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class PhoneCleanPresenter extends BasePresenter<PhoneCleanActivity, CleanModel> {

    /**
     * Keeps the activity so that startCleanAnimation can use it as the Context for its junk
     * queries.
     */
    public PhoneCleanPresenter(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    public final RxAppCompatActivity activity;

    public LaunchTimeStore helper;

    /**
     * Target of the counting animation; it stays 0 until startCleanAnimation sets it.
     */
    public int count;

    /**
     * Inflates the popup layout and shows it as a focusable drop-down under v. A click on the
     * popup's root view dismisses it and opens the whitelist screen through onProtectClicked.
     */
    public void showMenu(View v){
        View view = LayoutInflater.from(mView).inflate(R.layout.l2,null);
        view.findViewById(R.id.ba);
        PopupWindow pop = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,true);//创建一个按照自己想要的布局展示的PopupWindow
        view.setOnClickListener(v1 -> onProtectClicked(pop, v1));
        pop.setTouchable(true);
        // Returning false leaves every touch to the popup's default handling.
        pop.setTouchInterceptor((v12, event) -> false);
        pop.setBackgroundDrawable(new ColorDrawable());
        pop.showAsDropDown(v);//设置PopupWindow显示在目标视图的下面
    }

    /**
     * Runs the recent-junk query off the main thread and delivers the list to the view's
     * above-list callback, which first closes the loading dialog.
     */
    @SuppressLint("CheckResult")
    public void loadAboveList() {
        Observable.create(this::emitAboveJunk)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onAboveJunkLoaded);
    }

    private void emitAboveJunk(ObservableEmitter<ArrayList<FirstJunkInfo>> emitter) throws Exception {
        ArrayList<FirstJunkInfo> list = JunkQueryHelper.getRecentJunk(mView.getBaseContext(), 20);
        emitter.onNext(list);
    }

    private void onAboveJunkLoaded(ArrayList list) throws Exception {
        // The view may have been detached while the query ran, so the result is dropped rather
        // than sent to a null view.
        if (mView == null) return;
        mView.cancelLoadingDialog();
        mView.getAccessListAbove22(list);
    }

    @SuppressLint("CheckResult")
    public void loadBelowList() {
        Observable.create(this::emitBelowJunk)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onBelowJunkLoaded);
    }

    /**
     * Runs on the io thread; the scanner's progress callbacks are left empty, so only the final
     * list is used.
     */
    private void emitBelowJunk(ObservableEmitter<ArrayList<FirstJunkInfo>> emitter) throws Exception {
        JunkScanner scanner = new JunkScanner();
        scanner.setListener(new JunkScanner.ScanListener() {
            @Override
            public void onSizeFound(long size) {
            }

            @Override
            public void onPackageScanned(String path) {
            }
        });
        ArrayList<FirstJunkInfo> list = scanner.getMemoryJunk();
        // RxJava 2 rejects null values in onNext, so a null scan result becomes an empty list.
        if (list == null) {
            list = new ArrayList<>();
        }
        emitter.onNext(list);
    }

    private void onBelowJunkLoaded(ArrayList list) throws Exception {
        if (mView == null) return;
        mView.cancelLoadingDialog();
        mView.getAccessListBelow(list);
    }

    /**
     * Copies the animator's current integer (for example 3 partway through a run from 1 to 5) into
     * the size and subtitle views, and into the bottom title between a prefix and a suffix. The
     * suffix is chosen by whether the value is below 1024.
     */
    public static void updateCountText(TextView textView, TextView tvBottomSubTitle, TextView tvBottomTitle,
                                       ValueAnimator it) {
        if (textView == null) return;
        int aFloat = (int) it.getAnimatedValue();
        textView.setText("" + aFloat);
        tvBottomSubTitle.setText("" + aFloat);
        tvBottomTitle.setText(StringDecoder.decode("") + aFloat + StringDecoder.decode(aFloat < 1024 ? "" : ""));
    }

    /**
     * Paints the animated ARGB colour on the given view and passes the same colour to the view's
     * status-bar setter, so both change in step.
     */
    private void updateBackgroundColor(View imgBack, ValueAnimator it) {
        int color = (int) it.getAnimatedValue();
        imgBack.setBackgroundColor(color);
        mView.setStatusBarNum(color);
    }

    public static boolean onTouchIntercept(View v, MotionEvent event) {
        return false;
    }

    /**
     * Assigning the controller alone does not replay it. notifyDataSetChanged rebinds the items,
     * and scheduleLayoutAnimation runs the animation on the next layout pass. The RecyclerView
     * must already have an adapter.
     */
    public void playLayoutAnimation(RecyclerView recyclerView, AnimationItem item) {
        Context context = recyclerView.getContext();
        //给 recyclerview 的 item 加载动画
        final LayoutAnimationController controller =
                AnimationUtils.loadLayoutAnimation(context, item.getResourceId());

        //给RecyclerView设置动画
        recyclerView.setLayoutAnimation(controller);
        recyclerView.getAdapter().notifyDataSetChanged();
        recyclerView.scheduleLayoutAnimation();
    }

    public int getTargetCount() {
        return count;
    }

    /**
     * Takes the recent junk list and appends older entries when it holds fewer than five, then
     * stores NumberFormatter.clamp(5, size) in count. It plays three 600 ms animators together: a
     * decelerating counter from 1 to count shown through updateCountText, and three-stop colour
     * fades on imgBackground and imgBack. Only the first fade also recolours imgContent and the
     * status bar.
     */
    public void startCleanAnimation(View imgBack,TextView tvTopSize, TextView tvTopUnit,
                                    TextView tvBottomSubTitle,TextView tvBottomTitle,TextView tvBottomSize, View imgBackground, View imgContent,
                                    int currentY,int startY,int distance){
        ArrayList<FirstJunkInfo> list = JunkQueryHelper.getRecentJunk(activity, 20);
        if (list.size() < 5) {
            list.addAll(JunkQueryHelper.getOldJunk(activity, 10));
        }
        count = NumberFormatter.clamp(5, list.size());
        final ValueAnimator countAnimator = ValueAnimator.ofInt(1, count);
        countAnimator.setDuration(600);
        countAnimator.setInterpolator(new DecelerateInterpolator());
        countAnimator.addUpdateListener(it -> updateCountText(tvTopSize, tvBottomSubTitle, tvBottomTitle, it));

        // 背景色渐变动画
        ObjectAnimator colorAnimator = ObjectAnimator.ofInt(imgBackground,
                StringDecoder.decode(""), new int[]{0xff06c581, 0xfff1d53b, 0xfffd6f46});
        // ArgbEvaluator blends the colours channel by channel; without it the packed ints would be
        // interpolated as plain numbers and pass through unrelated colours.
        colorAnimator.setEvaluator(new ArgbEvaluator());
        colorAnimator.setDuration(600);
        ObjectAnimator colorAnimator2 = ObjectAnimator.ofInt(imgBack,
                StringDecoder.decode(""), new int[]{0xff06c581, 0xfff1d53b, 0xfffd6f46});
        colorAnimator2.setEvaluator(new ArgbEvaluator());
        colorAnimator2.setDuration(600);
        colorAnimator.addUpdateListener(it -> updateBackgroundColor(imgContent, it));

        countAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The counter can finish after the activity has started closing, so in that case
                // the view is left untouched.
                if (mView.isFinishing()) {
                    return;
                }
                mView.setCanClickDelete(true);
                mView.showCleanButton();
            }
        });
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(countAnimator, colorAnimator, colorAnimator2);
        animatorSet.start();
    }

    /**
     * Closes the popup first, flags the view as coming from the protect entry, then opens the
     * whitelist management screen.
     */
    private void onProtectClicked(PopupWindow pop,View view) {
        pop.dismiss();
        mView.setFromProtect(true);
        mView.startActivity(WhiteListSpeedManageActivity.class);
    }

}
