/*
 * Keeps weak references to the app's activities in creation order, plus the last resumed one, so
 * lookups never keep a destroyed screen alive. The lifecycle callbacks, registered once per
 * Application, maintain both; the static getters read them and skip cleared references.
 */
package cc.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 记录当前前台的Activity与Activity栈顶，供广告加载与展示取用
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    private static final ActivityTracker INSTANCE = new ActivityTracker();
    private static final List<WeakReference<Activity>> stack = new ArrayList<>();
    /**
     * Set on resume only and not cleared on pause, so it can name a paused or stopped screen until
     * another resumes or it is destroyed.
     */
    private static WeakReference<Activity> current;
    private static Application registered;

    public static synchronized void register(Application application) {
        // A repeat registration of the same Application is ignored, so the callbacks never double
        // up.
        if (registered == application) {
            return;
        }
        registered = application;
        application.registerActivityLifecycleCallbacks(INSTANCE);
    }

    public static synchronized void unregister(Application application) {
        if (registered != application) {
            return;
        }
        registered = null;
        application.unregisterActivityLifecycleCallbacks(INSTANCE);
    }

    /** 当前处于前台（已resume）的Activity */
    public static Activity getCurrentActivity() {
        WeakReference<Activity> ref = current;
        return ref == null ? null : ref.get();
    }

    /** 栈顶（最后创建且未销毁）的Activity */
    public static synchronized Activity getTopActivity() {
        // Walks newest first, skipping references the collector has cleared; null when none
        // remain.
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity activity = stack.get(i).get();
            if (activity != null) {
                return activity;
            }
        }
        return null;
    }

    /** 栈中所有存活的Activity */
    public static synchronized List<Activity> getActivities() {
        // Returns a fresh list, so callers may finish activities while iterating it.
        List<Activity> list = new ArrayList<>();
        for (WeakReference<Activity> ref : stack) {
            Activity activity = ref.get();
            if (activity != null) {
                list.add(activity);
            }
        }
        return list;
    }

    private static synchronized void remove(Activity activity) {
        // Backwards, so removing index i never shifts an entry still to be checked; cleared
        // references are dropped too.
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity item = stack.get(i).get();
            if (item == null || item == activity) {
                stack.remove(i);
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        synchronized (ActivityTracker.class) {
            // Dropping any existing entry first keeps one per activity, with the newest last.
            remove(activity);
            stack.add(new WeakReference<>(activity));
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        current = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        remove(activity);
        // Cleared only when the destroyed screen is the recorded one; a collected reference also
        // reads as null.
        if (getCurrentActivity() == activity) {
            current = null;
        }
    }
}
