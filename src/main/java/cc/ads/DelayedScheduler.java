/*
 * Declares two ways to run work after a delay in milliseconds: one returns a handle that can
 * cancel the block, the other resumes a continuation. A nested helper fills in the
 * handle-returning form by using the coroutine library's default delay.
 */
package cc.ads;
import kotlinx.coroutines.DefaultExecutorKt;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.DisposableHandle;

public interface DelayedScheduler {
	/**
	 * Schedules the block with the given time and context and returns a handle for it.
	 */
	public DisposableHandle scheduleDirect(long timeMillis, Runnable block, CoroutineContext context);

	public static final class DelayedSchedulerHelper {

		/**
		 * The scheduler argument is not used. Every call goes to the default delay, whose
		 * invokeOnTimeout runs the block after timeMillis and returns a handle that can cancel it.
		 */
		public static DisposableHandle scheduleDelayed(DelayedScheduler scheduler, long timeMillis, Runnable block, CoroutineContext context) {
			return DefaultExecutorKt.getDefaultDelay().invokeOnTimeout(timeMillis, block, context);
		}
	}

	public void scheduleUpdate(long timeMillis, CancellableContinuation<? super Unit> continuation);
}
