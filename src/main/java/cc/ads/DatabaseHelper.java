/*
 * SQLiteOpenHelper for records.db at schema version 1. On first open it creates a single table
 * that holds a text key with a value and a time.
 */
package cc.ads;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The records database: the il_all table of key/value/time rows. */
public class DatabaseHelper extends SQLiteOpenHelper {
    public static final String TABLE = "il_all";
    public static final String KEY = "key";

    public DatabaseHelper(Context context) {
        super(context, "records.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // key is the primary key, so a second row with an existing key is rejected unless the
        // caller uses a replace or update.
        db.execSQL("CREATE TABLE " + TABLE + " (" + KEY + " TEXT PRIMARY KEY, value TEXT, time INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
