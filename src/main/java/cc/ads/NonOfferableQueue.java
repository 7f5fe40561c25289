/*
 * Base for queue-disposables that also hold their own state as an AtomicInteger; offer always
 * throws UnsupportedOperationException, so no item can be pushed in through the queue interface.
 */
package cc.ads;
import io.reactivex.internal.fuseable.QueueDisposable;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class NonOfferableQueue<T> extends AtomicInteger implements QueueDisposable<T> {

    private static final long serialVersionUID = -1001730202384742097L;

    @Override
    public final boolean offer(T e) {
        throw new UnsupportedOperationException("Should not be called");
    }

}
