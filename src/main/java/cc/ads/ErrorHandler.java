/*
 * Abstract lock-free list node that is also a Throwable callback; subclasses must supply both
 * invoke and handleError.
 */
package cc.ads;
import kotlinx.coroutines.internal.LockFreeLinkedListNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class ErrorHandler extends LockFreeLinkedListNode
        implements Function1<Throwable, Unit> {

    public abstract void handleError(Throwable throwable);
}
