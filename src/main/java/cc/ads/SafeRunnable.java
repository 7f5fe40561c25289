/*
 * Runs a wrapped Runnable, discarding any RuntimeException it throws while letting Errors
 * propagate.
 */
package cc.ads;

public class SafeRunnable implements Runnable {

    public final Runnable delegate;

    public SafeRunnable(Runnable delegate) {
        this.delegate = delegate;
    }

    @Override
    public void run() {
        try {
            delegate.run();
        } catch (RuntimeException ignore) {
        }
    }
}
