/*
 * Subclasses supply upsert; hasKey queries DatabaseHelper.TABLE for rows whose KEY column equals
 * the key and reports whether any exist.
 */
package cc.ads;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/** Base of the stores over {@link DatabaseHelper}'s records. */
public abstract class BaseStore {
    public final DatabaseHelper databaseHelper;

    public BaseStore(DatabaseHelper databaseHelper) {
        this.databaseHelper = databaseHelper;
    }

    public SQLiteDatabase getWritableDb() {
        return databaseHelper.getWritableDatabase();
    }

    public SQLiteDatabase getReadableDb() {
        return databaseHelper.getReadableDatabase();
    }

    public abstract long upsert(Rule entity);

    public boolean hasKey(String key) {
        // try-with-resources closes the cursor on every path, including a thrown query.
        try (Cursor cursor = getReadableDb().query(DatabaseHelper.TABLE, null, DatabaseHelper.KEY + "=?",
                new String[] {key}, null, null, null)) {
            return cursor.getCount() > 0;
        }
    }
}
