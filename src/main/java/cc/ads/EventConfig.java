package cc.ads;

import android.os.Looper;

import java.util.List;
import java.util.concurrent.ExecutorService;

public class EventConfig {

	public static final ExecutorService DEFAULT_EXECUTOR = r91.b("\u200borg.greenrobot.eventbus.EventBusBuilder");

	public boolean throwSubscriberException;
	public boolean eventInheritance;
	public boolean sendSubscriberExceptionEvent;
	public List<if1> subscriberIndexes;
	public dg0 logger;
	public nh0 mainThreadSupport;

	public boolean sendNoSubscriberEvent = true;
	public boolean logNoSubscriberMessages = true;
	public boolean logSubscriberExceptions = true;
	public boolean strictMethodVerification = true;
	public boolean ignoreGeneratedIndex = true;
	public ExecutorService executorService = DEFAULT_EXECUTOR;


	public static Object mainLooperOrNull() {
		try {
			return Looper.getMainLooper();
		} catch (RuntimeException e) {
			// Main looper not available
			return null;
		}
	}

	public dg0 getLogger() {
		if (logger != null) {
			return logger;
		} else {
			return dg0.a.a();
		}
	}

	public nh0 getMainThreadSupport() {
		if (mainThreadSupport != null) {
			return mainThreadSupport;
		} else if (p3.c()) {
			Object looperOrNull = mainLooperOrNull();
			return looperOrNull != null ? new nh0.a((Looper) looperOrNull) : null;
		} else {
			return null;
		}
	}
}
