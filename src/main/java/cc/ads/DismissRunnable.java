/*
 * Runnable that first closes the host's dialog and then tells the host's listener about the
 * dismissal; each step is skipped when its target is null.
 */
package cc.ads;

public final class DismissRunnable implements Runnable {
    public final DialogHost host;

    public DismissRunnable(DialogHost host) {
        this.host = host;
    }

    @Override
    public final void run() {
        if (DialogHost.getDialog(this.host) != null) {
            DialogHost.getDialog(this.host).dismiss();
        }

        if (DialogHost.getListener(this.host) != null) {
            DialogHost.getListener(this.host).onDismissed();
        }

    }
}
