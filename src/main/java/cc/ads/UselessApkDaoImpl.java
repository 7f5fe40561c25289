/*
 * Runs a query over the uselessApk table through Room and maps each row to a UselessApk from its
 * id and filePath columns. The pooled statement is released and the cursor closed however the
 * mapping ends.
 */
package cc.ads;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.solroto.clean.model.path.UselessApk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Room implementation of {@link UselessApkDao} (its query as the interface declares it). */
public final class UselessApkDaoImpl implements UselessApkDao {
    private final RoomDatabase database;

    public UselessApkDaoImpl(RoomDatabase database) {
        this.database = database;
    }

    /**
     * This implementation needs no other dao classes, so the list is always empty.
     */
    public static List<Class<?>> getDaoClasses() {
        return Collections.emptyList();
    }

    @Override
    public List<UselessApk> getAll() {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM uselessApk", 0);
        // Throws when called inside a suspending transaction, where a blocking query is not
        // allowed.
        database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            // Columns are found by name, so their order in the table does not matter; a missing
            // column throws IllegalArgumentException.
            final int indexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int indexOfFilePath = CursorUtil.getColumnIndexOrThrow(cursor, "filePath");
            // Sized from the row count; an empty table gives an empty list, never null.
            final List<UselessApk> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(new UselessApk(cursor.getString(indexOfId),
                        cursor.isNull(indexOfFilePath) ? null : cursor.getString(indexOfFilePath)));
            }
            return result;
        } finally {
            // Runs even when mapping throws: the cursor is closed and the statement goes back to
            // Room's pool for reuse.
            cursor.close();
            statement.release();
        }
    }
}
