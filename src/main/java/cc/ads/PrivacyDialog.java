package cc.ads;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function0;

/**
 * The start's privacy prompt until the policy is agreed: the text says what the app asks for; "Agree" records the
 * agreement and goes on (requests the permission), "Disagree" leaves.
 */
public final class PrivacyDialog {
    public static final PrivacyDialog INSTANCE = new PrivacyDialog();

    private PrivacyDialog() {
    }

    public boolean isAgreed() {
        return !PrivacyPolicy.INSTANCE.isPending();
    }

    public void show(Activity activity, CharSequence content, String title, Function0<?> onAgree, Function0<?> onRefuse) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(content)
                .setCancelable(false)
                .setPositiveButton("Agree", (dialog, which) -> {
                    PrivacyPolicy.INSTANCE.agree();
                    onAgree.invoke();
                })
                .setNegativeButton("Disagree", (dialog, which) -> onRefuse.invoke())
                .show();
    }
}
