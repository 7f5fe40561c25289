package cc.ads;

public interface DelayedScheduler {
	/**
	 * Schedules the block with the given time and context and returns a handle for it.
	 */
	public ss scheduleDirect(long timeMillis, Runnable block, ln context);

	public static final class DelayedSchedulerHelper {

		public static ss scheduleDelayed(DelayedScheduler scheduler, long timeMillis, Runnable block, ln context) {
			return jq.a().scheduleDirect(timeMillis, block, context);
		}
	}

	public void scheduleUpdate(long timeMillis, fg<? super ll1> continuation);
}
