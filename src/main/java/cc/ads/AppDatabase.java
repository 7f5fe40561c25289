package cc.ads;

import android.app.Application;

/**
 * The clean module's application-wide component: one instance, attached to the application at start.
 */
public final class AppDatabase {

    private static AppDatabase instance;

    private Application application;

    public AppDatabase() {
        instance = this;
    }

    public static AppDatabase getInstance() {
        if (instance == null) {
            instance = new AppDatabase();
        }
        return instance;
    }

    public void attach(Application application) {
        this.application = application;
    }
}
