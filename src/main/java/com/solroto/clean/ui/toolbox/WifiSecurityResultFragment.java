/*
 * Fills a four-group expandable list with a memory figure, device rows, a fixed level group and
 * Wi-Fi connection details once the view is ready. initView reads a cached result from
 * ScaleProvider and queries WifiSecurityHelper for memory, gateway, security level, encryption,
 * SSID and BSSID, turning these into GroupItems. The four groups go to one lazily built
 * CleanExpandableAdapter, which is attached to the list with every group expanded. A button
 * appears only when available memory is 500 or less. It leads either to NetWorkActivity or to the
 * security-finish screen, then closes the host activity.
 */
package com.solroto.clean.ui.toolbox;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import cc.ads.CleanExpandableAdapter;
import cc.ads.DetailRow;
import cc.ads.DeviceInfo;
import cc.ads.GroupItem;
import cc.ads.GroupKind;
import cc.ads.NumberFormatter;
import cc.ads.ScaleProvider;
import cc.ads.StringDecoder;
import cc.ads.VersionedSpec;
import cc.ads.WifiSecurityHelper;

import com.solroto.clean.R;
import com.solroto.clean.base.SimpleFragment;
import com.solroto.clean.ui.main.activity.NetWorkActivity;
import com.solroto.clean.ui.securityfinish.NewCleanSecurityFinishPlusActivity;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class WifiSecurityResultFragment extends SimpleFragment {

    /**
     * Holds the adapter until it is first read. getMAdapter builds it through
     * AdapterFactory.INSTANCE on that first call and returns the same instance afterwards.
     */
    private final Lazy mAdapter$delegate;

    public WifiSecurityResultFragment() {
        mAdapter$delegate = LazyKt.lazy(AdapterFactory.INSTANCE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.b1;
    }

    public final CleanExpandableAdapter getMAdapter() {
        return (CleanExpandableAdapter) mAdapter$delegate.getValue();
    }

    @Override
    public void initView() {
        // Back control: forwards to the host activity's back handling, and does nothing once the
        // fragment has lost its activity and mActivity is null.
        getView().<AppCompatTextView>findViewById(R.id.r).setOnClickListener(p -> {
            Intrinsics.checkNotNullParameter(this, StringDecoder.decode(""));
            Activity mActivity = this.mActivity;
            if (mActivity != null) {
                mActivity.onBackPressed();
            }
        });

        ScaleProvider.markDestroyTime();

        // Both values come from the same cached result. A timestamp of 0 counts as missing and is
        // replaced by NumberFormatter.randomInt(10, 1000) before it reaches the network group.
        long prev = ScaleProvider.getCachedResult().getTimestamp();
        List<DetailRow> ips = ScaleProvider.getCachedResult().getItems();
        if (prev == 0) {
            prev = NumberFormatter.randomInt(10, 1000);
        }

        WifiSecurityHelper helper = new WifiSecurityHelper();

        // Each helper call here and below gets the application context, or null when the fragment
        // has no activity.
        String memorySize = helper.getMemorySize(mActivity == null ? null : mActivity.getApplicationContext());
        int availableMB;
        // Only text containing the decoded marker is parsed. Any other text falls back to
        // NumberFormatter.randomInt(100, 500).
        if (StringsKt.contains(memorySize, StringDecoder.decode(""), false)) {
            String replace = StringsKt.replace(memorySize, StringDecoder.decode(""), "", false);
            if (replace == null) {
                throw new NullPointerException(StringDecoder.decode(""));
            }
            // The marker is removed and the rest trimmed, parsed as a double, scaled by 1024 and
            // truncated, so a remainder of 1.5 gives 1536. A remainder that is not a number makes
            // parseDouble throw NumberFormatException.
            availableMB = (int) (Double.parseDouble(StringsKt.trim(replace).toString()) * 1024);
        } else {
            availableMB = NumberFormatter.randomInt(100, 500);
        }

        // bucket the size into four levels
        int memGroup;
        // Example: 75 falls in 51..100 and gives 2. Both 1536 and any negative value reach the
        // last branch and give 4.
        if (0 <= availableMB && availableMB <= 50) {
            memGroup = 1;
        } else if (51 <= availableMB && availableMB <= 100) {
            memGroup = 2;
        } else if (101 <= availableMB && availableMB <= 300) {
            memGroup = 3;
        } else {
            memGroup = 4;
        }

        String memoryText;
        // Above 1024 the value uses integer division, so 1536 shows as 1 between the decoded
        // prefix and suffix. Exactly 1024 is shown unscaled.
        if (availableMB > 1024) {
            memoryText = StringDecoder.decode("") + (availableMB / 1024) + StringDecoder.decode("");
        } else {
            memoryText = StringDecoder.decode("") + availableMB + StringDecoder.decode("");
        }

        // Above 500 the q1 button is hidden and never gets a listener. At 500 or below it is made
        // visible and wired.
        if (availableMB > 500) {
            getView().<AppCompatTextView>findViewById(R.id.Y8).setText(StringDecoder.decode(""));
            getView().<AppCompatButton>findViewById(R.id.q1).setVisibility(View.GONE);
        } else {
            getView().<AppCompatTextView>findViewById(R.id.Y8).setText(StringDecoder.decode(""));
            getView().<AppCompatButton>findViewById(R.id.q1).setVisibility(View.VISIBLE);
            getView().<AppCompatButton>findViewById(R.id.q1).setOnClickListener(p -> {
                Intrinsics.checkNotNullParameter(this, StringDecoder.decode(""));
                // ScaleProvider.isReportDue picks the next screen. Either way, the host activity
                // is finished right after the start call.
                if (ScaleProvider.isReportDue()) {
                    startActivity(new Intent(mActivity, NetWorkActivity.class));
                } else {
                    NewCleanSecurityFinishPlusActivity.Companion.start(mActivity, 8, false);
                }
                Activity mActivity = this.mActivity;
                if (mActivity != null) {
                    mActivity.finish();
                }
            });
        }

        // The memory group carries one IntTag spec holding the 1 to 4 bucket computed above.
        GroupItem memItem = new GroupItem(
                0L,
                R.mipmap.v0,
                memoryText,
                GroupKind.MEMORY,
                CollectionsKt.listOf(new VersionedSpec(new VersionedSpec.IntTag(memGroup)))
        );

        // Despite the variable name, this text is the device brand and model joined by a space.
        String wifiName = DeviceInfo.getBrand() + " " + DeviceInfo.getModel();
        String ip = helper.getGatewayAddress(mActivity == null ? null : mActivity.getApplicationContext());
        // Title: an empty row list gives one fixed decoded text. Otherwise it is a decoded prefix
        // plus the row count plus one, so three rows give 4.
        GroupItem wifiItem = new GroupItem(
                0L,
                R.mipmap.y0,
                ips.isEmpty() ? StringDecoder.decode("") : StringDecoder.decode("") + (ips.size() + 1) + "",
                GroupKind.DEVICES,
                CollectionsKt.listOf(new VersionedSpec(new VersionedSpec.NamedEntry(
                        wifiName,
                        ip,
                        ips
                ))));

        // The levels group has fixed content: two IntLevel entries with values 0 and 1.
        GroupItem avgItem = new GroupItem(
                0L,
                R.mipmap.x0,
                StringDecoder.decode(""),
                GroupKind.LEVELS,
                CollectionsKt.listOf(new VersionedSpec(new VersionedSpec.IntLevel[]{
                        new VersionedSpec.IntLevel(0),
                        new VersionedSpec.IntLevel(1)})));

        String securityClass;
        // Maps the helper's security level to a label. A constant other than HIGH, MEDIUM or LOW
        // reaches default and throws NoWhenBranchMatchedException.
        switch (helper.getSecurityLevel(mActivity == null ? null : mActivity.getApplicationContext())) {
            case HIGH:
                securityClass = StringDecoder.decode("");
                break;
            case MEDIUM:
                securityClass = StringDecoder.decode("");
                break;
            case LOW:
                securityClass = StringDecoder.decode("");
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        String encSummary;
        // Maps the encryption type to a summary label. Only NONE, WPA, WEP, WPA2 and EAP are
        // handled; anything else throws NoWhenBranchMatchedException.
        switch (helper.getEncryptionType(mActivity == null ? null : mActivity.getApplicationContext())) {
            case NONE:
                encSummary = StringDecoder.decode("");
                break;
            case WPA:
                encSummary = StringDecoder.decode("");
                break;
            case WEP:
                encSummary = StringDecoder.decode("");
                break;
            case WPA2:
                encSummary = StringDecoder.decode("");
                break;
            case EAP:
                encSummary = StringDecoder.decode("");
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        // The network group holds one Credentials entry: SSID, security label, the timestamp from
        // above with a decoded suffix, encryption label, BSSID and gateway. The gateway is queried
        // again here rather than reusing ip.
        GroupItem encItem = new GroupItem(
                0L,
                R.mipmap.w0,
                StringDecoder.decode(""),
                GroupKind.NETWORK,
                CollectionsKt.listOf(new VersionedSpec(new VersionedSpec.Credentials[]{new VersionedSpec.Credentials(
                        helper.getSsid(mActivity == null ? null : mActivity.getApplicationContext()),
                        securityClass,
                        prev + StringDecoder.decode(""),
                        encSummary,
                        helper.getBssid(mActivity == null ? null : mActivity.getApplicationContext()),
                        helper.getGatewayAddress(mActivity == null ? null : mActivity.getApplicationContext()))})));

        // This order fixes group indices 0 to 3, and the expandGroup calls below rely on it.
        List<GroupItem> models = CollectionsKt.listOf(memItem, wifiItem, avgItem, encItem);

        // Groups reach the adapter only while an activity is attached. Otherwise the list still
        // receives the adapter, but without these groups.
        if (mActivity != null) {
            Context context = mActivity.getApplicationContext();
            if (context != null) {
                getMAdapter().updateGroups(context, models);
            }
        }

        // The adapter is set before expandGroup because expanding needs it in place. Each of the
        // four indices built above is then opened.
        getView().<ExpandableListView>findViewById(R.id.X0).setAdapter(getMAdapter());
        getView().<ExpandableListView>findViewById(R.id.X0).expandGroup(0);
        getView().<ExpandableListView>findViewById(R.id.X0).expandGroup(1);
        getView().<ExpandableListView>findViewById(R.id.X0).expandGroup(2);
        getView().<ExpandableListView>findViewById(R.id.X0).expandGroup(3);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void _$_clearFindViewByIdCache() {
    }
}
