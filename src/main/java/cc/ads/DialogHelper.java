/*
 * Creates a two-button alert that the back key and outside taps cannot close, wired to a
 * ConfirmCallback. It shows the alert unless the activity is finishing, and then colours the two
 * buttons.
 */
package cc.ads;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * A confirm dialog with a title, a message and two coloured buttons.
 */
public final class DialogHelper {

    public static AlertDialog showDialog(Activity activity, String title, String message, String confirmText,
                                         String cancelText, ConfirmCallback callback, int confirmColor,
                                         int cancelColor) {
        // Each button calls its own callback method; because the dialog is not cancelable, closing
        // it means pressing a button.
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(confirmText, (d, which) -> callback.onConfirm())
                .setNegativeButton(cancelText, (d, which) -> callback.onCancel())
                .create();
        // A finishing activity can no longer show a window, so the dialog comes back unshown and
        // its buttons are left uncoloured.
        if (activity.isFinishing()) {
            return dialog;
        }
        // getButton returns the buttons only after show, so the colouring has to follow this call.
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(confirmColor);
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(cancelColor);
        return dialog;
    }
}
