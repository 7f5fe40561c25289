/*
 * Holds event bus builder settings as public mutable fields, with most flag defaults set inline.
 * Two settings are resolved when asked for: the logger and the main-thread support fall back to
 * defaults when left null. Every instance shares one cached thread pool unless executorService is
 * replaced.
 */
package cc.ads;
import com.didiglobal.booster.instrument.ShadowExecutors;
import org.greenrobot.eventbus.Logger;
import org.greenrobot.eventbus.MainThreadSupport;
import org.greenrobot.eventbus.android.AndroidLogger;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;

import android.os.Looper;

import java.util.List;
import java.util.concurrent.ExecutorService;

public class EventConfig {

	/**
	 * Created once when the class loads, so all configs that keep the default executor share the
	 * same threads.
	 */
	public static final ExecutorService DEFAULT_EXECUTOR = ShadowExecutors.newOptimizedCachedThreadPool("\u200borg.greenrobot.eventbus.EventBusBuilder");

	public boolean throwSubscriberException;
	public boolean eventInheritance;
	public boolean sendSubscriberExceptionEvent;
	public List<SubscriberInfoIndex> subscriberIndexes;
	public Logger logger;
	public MainThreadSupport mainThreadSupport;

	public boolean sendNoSubscriberEvent = true;
	public boolean logNoSubscriberMessages = true;
	public boolean logSubscriberExceptions = true;
	public boolean strictMethodVerification = true;
	public boolean ignoreGeneratedIndex = true;
	public ExecutorService executorService = DEFAULT_EXECUTOR;


	/**
	 * Catches RuntimeException so that callers get null instead of an exception when getMainLooper
	 * throws.
	 */
	public static Object mainLooperOrNull() {
		try {
			return Looper.getMainLooper();
		} catch (RuntimeException e) {
			// Main looper not available
			return null;
		}
	}

	public Logger getLogger() {
		if (logger != null) {
			return logger;
		} else {
			return Logger.Default.get();
		}
	}

	/**
	 * Returns null when no support was set and either Android logging is unavailable or no main
	 * looper could be obtained, so callers must handle null.
	 */
	public MainThreadSupport getMainThreadSupport() {
		if (mainThreadSupport != null) {
			return mainThreadSupport;
		} else if (AndroidLogger.isAndroidLogAvailable()) {
			Object looperOrNull = mainLooperOrNull();
			return looperOrNull != null ? new MainThreadSupport.AndroidHandlerMainThreadSupport((Looper) looperOrNull) : null;
		} else {
			return null;
		}
	}
}
