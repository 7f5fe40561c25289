/*
 * attach must run before any DAO getter, since the getters read the database it builds; before
 * that they throw NullPointerException.
 */
package cc.ads;

import android.app.Application;

import androidx.room.Room;

import com.solroto.clean.room.clean.AppPathDataBase;

/**
 * The clean module's application-wide component: one instance, attached to the application at start,
 * where it opens the clean-path database whose DAOs it hands out.
 */
public final class AppDatabase {
    private static final String DB_NAME = "clean_path.db";

    private static AppDatabase instance;

    private Application application;
    private AppPathDataBase pathDataBase;

    public AppDatabase() {
        // Every construction replaces the shared instance, so getInstance returns the newest one.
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
        // allowMainThreadQueries lifts Room's ban on main-thread queries, which would otherwise
        // throw; each attach builds a new database object.
        pathDataBase = Room.databaseBuilder(application, AppPathDataBase.class, DB_NAME).allowMainThreadQueries().build();
    }

    public CleanPathDao cleanPathDao() {
        return pathDataBase.cleanPathDao();
    }

    public UninstallListDao uninstallListDao() {
        return pathDataBase.uninstallListDao();
    }

    public UselessApkDao uselessApkDao() {
        return pathDataBase.uselessApkDao();
    }
}
