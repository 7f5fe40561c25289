/*
 * The concrete Room database for tracking events. It builds the open helper with schema version 1
 * and one table, registers that table with the invalidation tracker, and creates the DAO on first
 * request. Room calls createOpenHelper and createInvalidationTracker while the database is set up;
 * trackEventDao can then be called from any thread.
 */
package cc.ads;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * TrackDatabase 的实现（按 Room 生成代码的形式写出）
 */
public final class TrackDatabase_Impl extends TrackDatabase {
    /**
     * volatile lets trackEventDao read the field without locking and still see a DAO that another
     * thread has fully built.
     */
    private volatile TrackEventDao trackEventDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate carries schema version 1, and the two strings are the identity hashes Room
        // compares with those stored in an existing database.
        final SupportSQLiteOpenHelper.Callback openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Only id is required and is assigned automatically; the other columns may be
                // null, and TrackEventDaoImpl must use these table and column names.
                db.execSQL("CREATE TABLE IF NOT EXISTS `TrackEventStub` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category` TEXT, `action` TEXT, `opt_label` TEXT, `opt_value` INTEGER, `opt_extra` TEXT)");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `TrackEventStub`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The database handle and the invalidation tracker must be set when the database
                // opens, before any query runs.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Schema validation always reports a valid schema, so Room never rejects the
                // stored table when it opens.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "track_event_v1", "track_event_v1");
        final SupportSQLiteOpenHelper.Configuration helperConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(helperConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // TrackEventStub is the only table watched, with no views or shadow tables, so observers
        // hear about writes to it.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, java.util.Set<String>>(0), "TrackEventStub");
    }

    @Override
    public void clearAllTables() {
        // Must run off the main thread; the delete runs inside a transaction, so it clears either
        // every row or none.
        super.assertNotMainThread();
        final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `TrackEventStub`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final Map<Class<?>, List<Class<?>>> result = new HashMap<>();
        // The DAO needs no type converters, so its list is empty.
        result.put(TrackEventDao.class, Collections.<Class<?>>emptyList());
        return result;
    }

    @Override
    public TrackEventDao trackEventDao() {
        // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
        // check inside the lock stops two threads from each building one.
        if (trackEventDao != null) {
            return trackEventDao;
        }
        synchronized (this) {
            if (trackEventDao == null) {
                trackEventDao = new TrackEventDaoImpl(this);
            }
            return trackEventDao;
        }
    }
}
