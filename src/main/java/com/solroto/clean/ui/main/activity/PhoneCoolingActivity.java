/*
 * Shows battery temperature, the running apps that heat the phone and which hardware is on, and
 * cools by stopping those apps' background processes. initView shows the presenter's temperature
 * and asks it for the process list, which comes back through showProcess. Hardware details come
 * through showHardwareInfo, which can also start cooling right away. cool kills every collected
 * package, clears the list and switches to the finished layout.
 */
package com.solroto.clean.ui.main.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.ads.ActivityComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.solroto.clean.R;
import com.solroto.clean.base.BaseMvpActivity;
import com.solroto.clean.ui.main.bean.FirstJunkInfo;
import com.solroto.clean.ui.main.bean.HardwareInfo;
import com.solroto.clean.ui.main.presenter.PhoneCoolingPresenter;
import com.solroto.clean.widget.ArcProgressBar;

import java.util.ArrayList;
import java.util.List;

//手机降温: battery temperature, the running apps that heat the phone and the hardware that is on; "cool down" stops the apps.
public class PhoneCoolingActivity extends BaseMvpActivity<PhoneCoolingPresenter> {
    public TextView mTextTemperature;
    public RelativeLayout mBgTitle;
    public ImageView mImageTitle;
    public TextView mTextTemperatureTips;
    public TextView mTextTitleProcess;
    public RecyclerView mRecyclerProcess;
    public ConstraintLayout mLayoutProcess;
    public TextView mTextTitleHardware;
    public ImageView mIconCpu;
    public ConstraintLayout mLayoutHardware;
    public LinearLayout mLayoutBottom;
    public ArcProgressBar mProgressBar;
    public ImageView mImagePoint;
    public TextView mTextTemperatureNumber;
    public ConstraintLayout mLayoutAnimCool;
    public RelativeLayout mLayoutContentCool;
    public ConstraintLayout mLayoutCoolView;
    public RelativeLayout mLayoutTitleContent;
    public LottieAnimationView mLottieAnimationView;
    public LottieAnimationView mAnimationView;
    public ConstraintLayout mLayoutCleanFinish;
    public NestedScrollView mNestedScrollView;
    public LinearLayout mLayoutNotNet;
    public RelativeLayout mLayoutJunkClean;
    public LinearLayout mLayoutBottomContent;
    public ImageView mLayoutCoolBottom;
    public TextView mTvCooling;
    public FrameLayout mFlAnim;
    public RelativeLayout mRlAnim;

    /**
     * Package names with no duplicates, in the order they were reported; filled by showProcess and
     * emptied by cool.
     */
    private final List<String> processPackages = new ArrayList<>();
    private TextView mTextHardwareDetail;

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_cooling;
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public void initView() {
        mTextHardwareDetail = findViewById(R.id.tv_cooling_hardware_detail);
        findViewById(R.id.iv_cooling_back).setOnClickListener(v -> finish());
        mRecyclerProcess.setLayoutManager(new LinearLayoutManager(this));
        // The same integer feeds the label and the arc. At 40 or more the hot tip is shown: 42
        // gives the hot tip, 39 the normal one.
        int temperature = mPresenter.getTemperature();
        mTextTemperatureNumber.setText(String.valueOf(temperature));
        mProgressBar.setProgress(temperature);
        mTextTemperatureTips.setText(temperature >= 40 ? R.string.cooling_tips_hot : R.string.cooling_tips_normal);
        mPresenter.loadProcessList();
    }

    /**
     * Duplicates are dropped by package name: entries for com.a, com.a and com.b count as 2 apps
     * and give 2 rows.
     */
    public void showProcess(ArrayList<FirstJunkInfo> list) {
        processPackages.clear();
        for (FirstJunkInfo info : list) {
            if (!processPackages.contains(info.getAppPackageName())) {
                processPackages.add(info.getAppPackageName());
            }
        }
        mTextTitleProcess.setText(getString(R.string.cooling_process_count, processPackages.size()));
        // The adapter copies the list, so clearing processPackages later in cool does not empty
        // the rows on screen.
        mRecyclerProcess.setAdapter(new ProcessAdapter(processPackages));
    }

    /**
     * The count starts at 1 for the CPU line; the battery line is always shown but not counted,
     * and each of charging, Wi-Fi, GPS and Bluetooth adds 1. With charging and Wi-Fi on, the title
     * reads 3. When shouldKill is true, cooling runs right after the details are shown.
     */
    public void showHardwareInfo(HardwareInfo info, boolean shouldKill) {
        int count = 1;
        StringBuilder detail = new StringBuilder(getString(R.string.cooling_cpu, info.getCPUType(), info.getCPUCore(), info.getCPULoad()));
        detail.append('\n').append(getString(R.string.cooling_battery, info.getBatteryLevel()));
        if (info.isCharge()) {
            count++;
            detail.append('\n').append(getString(R.string.cooling_charging));
        }
        if (info.isWiFiOpen()) {
            count++;
            detail.append('\n').append(getString(R.string.cooling_net_wifi));
        }
        if (info.isGPSOpen()) {
            count++;
            detail.append('\n').append(getString(R.string.cooling_gps));
        }
        if (info.isBluetoothOpen()) {
            count++;
            detail.append('\n').append(getString(R.string.cooling_bluetooth));
        }
        mTextTitleHardware.setText(getString(R.string.cooling_hardware_count, count));
        mTextHardwareDetail.setText(detail);
        mTextHardwareDetail.setVisibility(View.VISIBLE);
        if (shouldKill) {
            cool();
        }
    }

    public void onMLayoutProcessClicked() {
        mRecyclerProcess.setVisibility(mRecyclerProcess.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /**
     * Hides the details if they are visible; otherwise asks the presenter for fresh data with
     * shouldKill false. This only shows them again through showHardwareInfo and never starts
     * cooling.
     */
    public void onMLayoutHardwareClicked() {
        if (mTextHardwareDetail.getVisibility() == View.VISIBLE) {
            mTextHardwareDetail.setVisibility(View.GONE);
        } else {
            mPresenter.updateHardwareInfo(false);
        }
    }

    public void onNetLayoutClicked() {
        mLayoutNotNet.setVisibility(View.GONE);
    }

    public void onMLayoutCoolClicked() {
        cool();
    }

    // Stops the listed apps' background processes and shows the result.
    private void cool() {
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (String packageName : processPackages) {
            am.killBackgroundProcesses(packageName);
        }
        // The done text uses the size before the list is cleared; a second call would report 0,
        // since the list is then empty.
        mTvCooling.setText(getString(R.string.cooling_done, processPackages.size()));
        processPackages.clear();
        mLayoutContentCool.setVisibility(View.GONE);
        mLayoutBottom.setVisibility(View.GONE);
        mLayoutCleanFinish.setVisibility(View.VISIBLE);
    }

    @Override
    public void netError() {
        mLayoutNotNet.setVisibility(View.VISIBLE);
    }

    /**
     * Shows each package as a one-line text row. It holds its own copy of the names, taken at
     * construction.
     */
    static final class ProcessAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<String> packages;

        ProcessAdapter(List<String> packages) {
            this.packages = new ArrayList<>(packages);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            // The padding is in pixels, not dp.
            row.setPadding(0, 16, 0, 16);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            PackageManager pm = holder.itemView.getContext().getPackageManager();
            String packageName = packages.get(position);
            CharSequence label;
            try {
                // Falls back to the package name when the package can no longer be found, for
                // example if it was uninstalled after the list was built.
                label = pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0));
            } catch (PackageManager.NameNotFoundException e) {
                label = packageName;
            }
            ((TextView) holder.itemView).setText(label);
        }

        @Override
        public int getItemCount() {
            return packages.size();
        }
    }
}
