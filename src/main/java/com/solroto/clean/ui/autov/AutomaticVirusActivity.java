/*
 * Lets the user manage a list of daily hour-and-minute scan times, which is shown in a
 * RecyclerView and passed to ScaleProvider.saveVirusList after each change. initLayout loads the
 * saved list, or one default entry if none is saved, and wires the adapter. initViews builds the
 * time-picker bottom sheet and the overlay-permission flow behind the bottom button. A one-second
 * timer started by initData keeps the button text, the permission dialog and the rows in step with
 * the current permission state, and it is disposed in onDestroy.
 */
package com.solroto.clean.ui.autov;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.ads.AutoVirusClickListener;
import cc.ads.PermissionUtils;
import cc.ads.ScaleProvider;
import cc.ads.StatusBarUtils;
import cc.ads.StringDecoder;
import cc.ads.ToastUtil;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.solroto.clean.R;
import com.solroto.clean.mvp.BaseActivity;
import com.solroto.clean.ui.autov.adapter.AutoVirusAdapter;
import com.solroto.clean.ui.autov.model.AutoVirusBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Ref.IntRef;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * <p>
 * 自动查杀
 */
public final class AutomaticVirusActivity extends BaseActivity {
    /**
     * Backs both the adapter and every call to saveVirusList, so edits to it must be followed by
     * an adapter notify call.
     */
    private ArrayList<AutoVirusBean> items = new ArrayList<>();
    private AutoVirusAdapter mAdapter;
    private BottomSheetDialog bottomSheetDialog;
    /**
     * Holds the one-second timer subscription so that onDestroy can stop it.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Set only when the bottom button is tapped without overlay permission, and kept so the timer
     * can cancel it once permission is granted.
     */
    private AlertDialog permissionDialog;

    /**
     * Runs every timer tick and after the permission result; it closes the permission dialog once
     * permission exists, so the user need not dismiss it by hand.
     */
    private void changeBottomButtonState() {
        setBottomButtonText();
        if (PermissionUtils.hasOverlayPermission(AutomaticVirusActivity.this)) {
            if (permissionDialog != null) {
                permissionDialog.cancel();
            }
        }
    }

    /**
     * 隐藏状态栏
     */
    private void hideStatusBar() {
        StatusBarUtils.hide(this);
    }

    @Override
    public void initData() {
        startCountTimer();
    }

    /**
     * 开始倒计时
     */
    private void startCountTimer() {
        // Ticks every 1000 ms and observes on the main thread, because the tick touches views and
        // the adapter.
        Disposable disposable = Observable.interval(1000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    changeBottomButtonState();
                    int position = 0;
                    for (AutoVirusBean o : items) {
                        // Scroll state 0 is RecyclerView's idle state, so rows are refreshed only
                        // when the list is not being scrolled or flung.
                        if (((RecyclerView) findViewById(R.id.a8)).getScrollState() == 0) {
                            if (mAdapter != null) {
                                // Passes the bean as a payload, so the adapter can rebind that row
                                // without a full refresh.
                                mAdapter.notifyItemChanged(position, o);
                            }
                        }
                        position++;
                    }
                });
        compositeDisposable.add(disposable);
    }

    @Override
    public void initLayout(Bundle savedInstanceState) {
        setContentView(R.layout.f);
        ScaleProvider.markCreateTime();
        List<AutoVirusBean> virusList = ScaleProvider.getVirusList();
        // With a null or empty saved list, a single 19:30 entry is shown instead; its flag is
        // false, while entries added through the picker pass true.
        if (virusList != null && virusList.size() > 0) {
            items.addAll(virusList);
        } else {
            AutoVirusBean dto = new AutoVirusBean(19, 30, false);
            items.add(dto);
        }
        mAdapter = new AutoVirusAdapter(items, this, new AutoVirusClickListener() {
            @Override
            public void onSwitchChanged(int position, boolean open) {
                // The position comes from the adapter and indexes straight into items, so the two
                // must stay in the same order.
                items.get(position).setSwitch(open);
                ScaleProvider.saveVirusList(items);
            }
        });
        ((RecyclerView) findViewById(R.id.a8)).setLayoutManager(new LinearLayoutManager(this));
        ((RecyclerView) findViewById(R.id.a8)).addItemDecoration(new SpacesItemDecoration());
        ((RecyclerView) findViewById(R.id.a8)).setAdapter(mAdapter);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void initViews() {
        hideStatusBar();
        setHeaderTitle();
        setToolBarMargin();
        setOnBottomButtonClick();
        setTimePickerDialog();
        onBackClickListener();
    }

    private void onBackClickListener() {
        ((ImageView) findViewById(R.id.C2)).setOnClickListener(v -> {
            onBackPressed();
        });
    }

    /**
     * 标题栏上边距设置
     */
    private void setToolBarMargin() {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) findViewById(R.id.L2).getLayoutParams();
        params.topMargin = com.solroto.clean.base.BaseActivity.getStatusBarHeight();
    }

    /**
     * 标题栏设置
     */
    private void setHeaderTitle() {
        ((TextView) findViewById(R.id.Ce)).setText(StringDecoder.decode(""));
    }

    /**
     * Chooses on each tap, not once at setup, so permission granted later makes the same button
     * open the time picker.
     */
    private void setOnBottomButtonClick() {
        setBottomButtonText();
        ((Button) findViewById(R.id.Fb)).setOnClickListener(v -> {
            if (PermissionUtils.hasOverlayPermission(AutomaticVirusActivity.this)) {
                showTimePickerDialog();
            } else {
                permissionDialog = showPermissionDialog();
            }
        });
    }

    private void setBottomButtonText() {
        if (PermissionUtils.hasOverlayPermission(AutomaticVirusActivity.this)) {
            ((Button) findViewById(R.id.Fb)).setText(StringDecoder.decode(""));
        } else {
            ((Button) findViewById(R.id.Fb)).setText(StringDecoder.decode(""));
        }
    }

    /**
     * Does nothing if setTimePickerDialog has not yet built the sheet.
     */
    private void showTimePickerDialog() {
        if (bottomSheetDialog != null) {
            bottomSheetDialog.show();
        }
    }

    /**
     * Returns the unshown dialog if the activity is finishing, and null if the shown dialog has no
     * window.
     */
    private AlertDialog showPermissionDialog() {
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        if (this.isFinishing()) {
            return dialog;
        }
        dialog.setCancelable(true);
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setContentView(R.layout.x0);
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
            // A colour of 0 is fully transparent, so only the custom layout's own background is
            // visible.
            window.setBackgroundDrawable(new ColorDrawable(0));
            TextView tvConfirm = window.findViewById(R.id.A);
            tvConfirm.setOnClickListener(v -> {
                PermissionUtils.requestPermission(AutomaticVirusActivity.this, new PermissionUtils.PermissionCallback() {
                });
            });
            return dialog;
        }
        return null;
    }

    /**
     * Builds the sheet once; showTimePickerDialog only shows it again, so any time picked earlier
     * stays selected.
     */
    private void setTimePickerDialog() {
        bottomSheetDialog = new BottomSheetDialog(this, R.style.a);
        bottomSheetDialog.setContentView(R.layout.E0);
        TimePicker timePicker = bottomSheetDialog.findViewById(R.id.Ja);
        TextView tvConfirm = bottomSheetDialog.findViewById(R.id.Yb);

        // IntRef holders let the listener lambdas below change the chosen time, which plain
        // captured locals cannot do.
        final IntRef hour = new IntRef();
        final IntRef minute = new IntRef();
        hour.element = 19;
        minute.element = 30;

        // getHour and getMinute need API 23; older devices use the deprecated getters. Either way,
        // the 19:30 start values are replaced by the picker's current time.
        if (Build.VERSION.SDK_INT < 23) {
            Number currentHour = timePicker.getCurrentHour();
            hour.element = currentHour.intValue();
            Number currentMinute = timePicker.getCurrentMinute();
            minute.element = currentMinute.intValue();
        } else {
            hour.element = timePicker.getHour();
            minute.element = timePicker.getMinute();
        }

        if (tvConfirm != null) {
            tvConfirm.setOnClickListener(v -> {
                addTimerItem(hour.element, minute.element);
            });
        }

        // Keeps the holders in step with the picker, so confirm adds whatever time was shown last.
        timePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int m) {
                hour.element = hourOfDay;
                minute.element = m;
            }
        });
    }

    /**
     * Rejects a duplicate before closing the sheet, so the user can pick again; the size limit is
     * checked after the sheet is hidden.
     */
    private void addTimerItem(int hour, int minute) {
        if (isRepeat(hour, minute)) {
            ToastUtil.show(StringDecoder.decode(""));
            return;
        }
        if (bottomSheetDialog != null) {
            bottomSheetDialog.hide();
        }
        // More than 19 items means 20 or more, so the picker cannot make the list grow past 20
        // entries.
        if (items.size() > 19) {
            ToastUtil.show(StringDecoder.decode(""));
            return;
        }
        AutoVirusBean dto = new AutoVirusBean(hour, minute, true);
        items.add(dto);
        // The new item is last, so its index is size minus one, e.g. 3 after adding to a list of
        // 3.
        mAdapter.notifyItemInserted(items.size() - 1);
        ScaleProvider.saveVirusList(items);
    }

    /**
     * Compares only hour and minute, ignoring the flag, so 19:30 counts as a repeat whether it is
     * on or off.
     */
    private boolean isRepeat(int hour, int minute) {
        for (AutoVirusBean item : items) {
            if (item.getHour() == hour && item.getMinute() == minute) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // Stops the timer, so no tick touches views or the adapter after the activity is
        // destroyed.
        if (!compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refreshes the button at once for request code 272.
        if (requestCode == 272) {
            mHandler.postDelayed(() -> {
                PermissionUtils.hasOverlayPermission(AutomaticVirusActivity.this);
            }, 3000);
            changeBottomButtonState();
        }
    }
}
