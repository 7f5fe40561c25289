/*
 * Room data-access implementation for UninstallList rows on the supplied RoomDatabase. The
 * constructor builds two objects tied to the database: an insertion adapter that binds an entity's
 * five string columns, and a shared SQL statement. Each of the two queries acquires a pooled
 * RoomSQLiteQuery and runs it as a blocking query. It maps the cursor into a new list, then closes
 * the cursor and releases the statement in a finally block.
 */
package cc.ads;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solroto.clean.model.path.UninstallList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class UninstallListDaoImpl implements UninstallListDao {
    public final RoomDatabase database;

    public UninstallListDaoImpl(RoomDatabase database) {
        this.database = database;
        new EntityInsertionAdapter<UninstallList>(database) {
            @Override
            public String createQuery() {
                return StringDecoder.decode("");
            }

            // Binds placeholders 1 to 5 in the order id, filePath, nameEn, nameZh, packageName.
            // Each null field is bound as SQL NULL, because bindString is never given a null.
            @Override
            public void bind(SupportSQLiteStatement statement, UninstallList value) {
                if (value.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getId());
                }
                if (value.getFilePath() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getFilePath());
                }
                if (value.getNameEn() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getNameEn());
                }
                if (value.getNameZh() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getNameZh());
                }
                if (value.getPackageName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getPackageName());
                }
            }

        };
        // Shared statement whose SQL comes from createQuery; Room compiles it once and reuses it.
        new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                StringDecoder.decode("");
                return StringDecoder.decode("");
            }
        };
    }

    // No type converters are needed by this DAO.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public List<String> getAllPackageNames() {
        StringDecoder.decode("");
        String _sql = StringDecoder.decode("");
        // Acquired with zero argument slots because this query binds nothing. It comes from a
        // pool, so it must be released after use.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Room check that this blocking query is not being issued inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        // Passing false means the cursor is not copied into memory first, and null means no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // The list is presized to the row count, so an empty table yields an empty list rather
            // than null.
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _item;
                // Only column 0 is read. A NULL value is kept as a null element, so the list can
                // contain nulls.
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getString(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            // The finally block runs both on success and when reading throws, so the cursor is
            // closed and the pooled statement returned either way.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<UninstallList> findByPackageName(String packageName) {
        StringDecoder.decode("");
        String _sql = StringDecoder.decode("");
        // One argument slot, bound at index 1 because SQLite arguments are 1-based.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null package name is bound as SQL NULL instead of being passed to bindString.
        if (packageName == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, packageName);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Columns are looked up by name, so their order in the result set does not matter. A
            // missing column throws IllegalArgumentException before any row is read.
            final int _cursorIndexOfId =
                    CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
            final int _cursorIndexOfFilePath =
                    CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
            final int _cursorIndexOfNameEn =
                    CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
            final int _cursorIndexOfNameZh =
                    CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
            final int _cursorIndexOfPackageName =
                    CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
            final List<UninstallList> _result = new ArrayList<UninstallList>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final UninstallList _item;
                final String _tmpId;
                // Every column is read null-safely, so SQL NULL becomes a null Java field.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final String _tmpFilePath;
                if (_cursor.isNull(_cursorIndexOfFilePath)) {
                    _tmpFilePath = null;
                } else {
                    _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
                }
                final String _tmpNameEn;
                if (_cursor.isNull(_cursorIndexOfNameEn)) {
                    _tmpNameEn = null;
                } else {
                    _tmpNameEn = _cursor.getString(_cursorIndexOfNameEn);
                }
                final String _tmpNameZh;
                if (_cursor.isNull(_cursorIndexOfNameZh)) {
                    _tmpNameZh = null;
                } else {
                    _tmpNameZh = _cursor.getString(_cursorIndexOfNameZh);
                }
                final String _tmpPackageName;
                if (_cursor.isNull(_cursorIndexOfPackageName)) {
                    _tmpPackageName = null;
                } else {
                    _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
                }
                // The constructor argument order must be id, filePath, nameEn, nameZh,
                // packageName, the same order the insertion adapter binds.
                _item = new UninstallList(_tmpId, _tmpFilePath, _tmpNameEn, _tmpNameZh,
                        _tmpPackageName);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
