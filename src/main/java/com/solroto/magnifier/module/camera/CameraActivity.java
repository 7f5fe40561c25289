/*
 * Shows mf_activity_camera and places a CameraFragment into its container the first time the
 * activity is created.
 */
package com.solroto.magnifier.module.camera;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.ixnovik.magnifier.R;
import com.solroto.base.base.BaseActivity;

/** The live camera magnifier screen: hosts {@link CameraFragment}. */
public final class CameraActivity extends BaseActivity {

    @Override
    public int layoutId() {
        return R.layout.mf_activity_camera;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second one. commitNow attaches the fragment before onCreate returns.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.mf_camera_container, new CameraFragment())
                    .commitNow();
        }
    }
}
