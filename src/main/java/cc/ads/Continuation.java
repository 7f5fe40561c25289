/*
 * Callback through which a suspended computation resumes, carrying its context and result.
 */
package cc.ads;
import kotlin.coroutines.CoroutineContext;

public interface Continuation<T> {
    CoroutineContext getContext();

    void resumeWith(Object result);
}
