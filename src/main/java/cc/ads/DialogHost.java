/*
 * Plain holder with public fields. The static getters read the dialog and listener from a given
 * host, which lets helpers such as DismissRunnable reach both.
 */
package cc.ads;

import android.app.Dialog;

/** Holds a shown dialog and the listener told when it is dismissed ({@link DismissRunnable} closes it). */
public class DialogHost {
    public Dialog dialog;
    public Listener listener;

    public static Dialog getDialog(DialogHost host) {
        return host.dialog;
    }

    public static Listener getListener(DialogHost host) {
        return host.listener;
    }

    public interface Listener {
        void onDismissed();
    }
}
