/*
 * A coroutine Job whose result of type T is obtained by suspending in await.
 */
package cc.ads;
import kotlinx.coroutines.Job;
import kotlin.coroutines.Continuation;

public interface Awaitable<T> extends Job {
    Object await(Continuation<? super T> continuation);
}
