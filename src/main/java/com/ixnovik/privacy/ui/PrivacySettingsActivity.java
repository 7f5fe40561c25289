/*
 * Shows the privacy settings in their own activity. BaseActivity is given the
 * mf_activity_privacy_settings layout through layoutId, and onCreate then places a
 * PrivacySettingsFragment in that layout's container.
 */
package com.ixnovik.privacy.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.ixnovik.magnifier.R;
import com.solroto.base.base.BaseActivity;

/** The Mine page (privacy settings) as a screen of its own: hosts PrivacySettingsFragment, the main screen's Mine tab. */
public final class PrivacySettingsActivity extends BaseActivity {

    @Override
    public int layoutId() {
        return R.layout.mf_activity_privacy_settings;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the FragmentManager restores the fragment it already had, so it is added
        // only on a fresh start; adding it every time would stack duplicates.
        if (savedInstanceState == null) {
            // commitNow attaches the fragment before onCreate returns. This needs the container
            // from layoutId to exist by this point, after super.onCreate.
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.mf_privacy_container, new PrivacySettingsFragment())
                    .commitNow();
        }
    }
}
