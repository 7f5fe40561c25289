/*
 * Shows a short toast on the context held by ContextHolder, or shows a toast the caller has
 * already built.
 */
package cc.ads;

import android.content.Context;
import android.widget.Toast;

/** Short toasts on the application context. */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static void show(String message) {
        Context context = ContextHolder.getContext();
        // While no context is held, the message is dropped without an error.
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    public static void show(Toast toast) {
        toast.show();
    }
}
