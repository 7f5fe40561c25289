/*
 * Fills two setting rows once the view exists. A switch reads and writes a stored boolean through
 * PreferenceHelper. A version row shows the versionName that PackageManager reports for this
 * package.
 */
package com.ixnovik.privacy.ui;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import cc.ads.PreferenceHelper;

import com.solroto.base.base.BaseFragment;
import com.solroto.widget.SettingItem;

import cn.tutu.fang.R;

/**
 * The Mine tab (privacy settings): personalised recommendations on or off (kept in the app's settings) and the app
 * version.
 */
public final class PrivacySettingsFragment extends BaseFragment {
    /**
     * Package-private, so other classes in this package can read the same stored flag under the
     * same key.
     */
    static final String KEY_PERSONALIZED = "privacy_personalized";

    @Override
    public int layoutId() {
        return R.layout.start_fragment_privacy_settings;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SettingItem personalized = view.findViewById(R.id.privacy_personalized);
        // Defaults to true when nothing has been stored, so personalisation counts as on until the
        // user turns it off.
        personalized.getSwitch().setChecked(PreferenceHelper.getBoolean(KEY_PERSONALIZED, true));
        // The listener is set after the initial setChecked, so loading the stored value does not
        // trigger a write back.
        personalized.getSwitch().setOnCheckedChangeListener(
                (button, checked) -> PreferenceHelper.putBoolean(KEY_PERSONALIZED, checked));
        SettingItem version = view.findViewById(R.id.privacy_version);
        try {
            String name = requireContext().getPackageManager()
                    .getPackageInfo(requireContext().getPackageName(), 0).versionName;
            // versionName can be null, so null falls back to an empty string rather than the
            // literal text null.
            version.setRightText(name == null ? "" : name);
        } catch (PackageManager.NameNotFoundException e) {
            // If the package name is not found, the row gets the same empty text as when
            // versionName is null.
            version.setRightText("");
        }
    }
}
