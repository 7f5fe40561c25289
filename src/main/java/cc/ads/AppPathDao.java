/*
 * Room data-access object for AppPath rows: it maps an AppPath's five fields to positional
 * statement parameters for inserts and turns the rows of a one-argument query back into AppPath
 * objects. The constructor keeps the database and builds an insertion adapter and a shared
 * statement from decoded SQL text. queryByPackage binds its single argument, runs the query
 * through DBUtil and converts each cursor row using column indices looked up by name.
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

import com.solroto.clean.model.path.AppPath;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AppPathDao implements CleanPathDao {
  public final RoomDatabase database;

  public AppPathDao(RoomDatabase __db) {
    this.database = __db;
    new EntityInsertionAdapter<AppPath>(__db) {
      @Override
      public String createQuery() {
        return StringDecoder.decode("");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppPath value) {
        // Parameters are positional: 1 id, 2 package name, 3 file path, 4 file type, 5 clean type;
        // each nullable string is bound as SQL NULL when absent rather than passed to bindString.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getPackage_name() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPackage_name());
        }
        if (value.getFile_path() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFile_path());
        }
        // The two type fields go through bindLong and have no null branch.
        stmt.bindLong(4, value.getFile_type());
        stmt.bindLong(5, value.getClean_type());
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        StringDecoder.decode("");
        final String _query = StringDecoder.decode("");
        return _query;
      }
    };
  }

  /**
   * Always returns the same immutable empty list.
   */
  public static List<Class<?>> getDaoClasses() {
    return Collections.emptyList();
  }

  @Override
  public List<AppPath> queryByPackage(final String appName) {
    StringDecoder.decode("");
    final String _sql = StringDecoder.decode("");
    // Acquires a pooled query sized for exactly one bind argument; it must be released afterwards,
    // which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null appName is bound as SQL NULL rather than skipped, so argument index 1 is always
    // filled.
    if (appName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, appName);
    }
    // Room's guard that throws if this blocking call runs inside a suspending transaction.
    database.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means no cancellation
    // signal is used.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Each index is resolved by column name and throws if the result set lacks that column, so a
      // query that drops a column fails here instead of reading the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
      final int _cursorIndexOfCleanType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
      // Presized to the row count; a query with no rows returns an empty list, never null.
      final List<AppPath> _result = new ArrayList<AppPath>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppPath _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpPackage_name;
        if (_cursor.isNull(_cursorIndexOfPackageName)) {
          _tmpPackage_name = null;
        } else {
          _tmpPackage_name = _cursor.getString(_cursorIndexOfPackageName);
        }
        final String _tmpFile_path;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFile_path = null;
        } else {
          _tmpFile_path = _cursor.getString(_cursorIndexOfFilePath);
        }
        final int _tmpFile_type;
        _tmpFile_type = _cursor.getInt(_cursorIndexOfFileType);
        final int _tmpClean_type;
        _tmpClean_type = _cursor.getInt(_cursorIndexOfCleanType);
        _item = new AppPath(_tmpId,_tmpPackage_name,_tmpFile_path,_tmpFile_type,_tmpClean_type);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
