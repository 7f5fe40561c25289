package cc.ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

/** Starts screens from a fragment: the Intent is built on the fragment's activity and started by the fragment. */
public final class Navigator {
    private Navigator() {
    }

    public static Activity getActivity(Fragment fragment) {
        return fragment.requireActivity();
    }

    public static void startActivity(Fragment fragment, Intent intent, Bundle options) {
        fragment.startActivity(intent, options);
    }
}
