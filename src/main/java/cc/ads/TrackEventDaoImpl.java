/*
 * Room data access for track events stored in the TrackEventStub table: single and batch inserts,
 * deletion by entity or by id, reading the oldest rows, and counting them. Each write wraps its
 * statement in a transaction that commits only when setTransactionSuccessful is reached, so an
 * exception rolls it back. Reads release their cursor and pooled query in finally. The three
 * statement holders built in the constructor are shared by every call on this instance.
 */
package cc.ads;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class TrackEventDaoImpl implements TrackEventDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter __insertionAdapterOfTrackEvent;

    public final EntityDeletionOrUpdateAdapter __deletionAdapterOfTrackEvent;

    public final SharedSQLiteStatement __preparedStmtOfDeleteById;

    public TrackEventDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfTrackEvent = new EntityInsertionAdapter<TrackEvent>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE overwrites a row that already has the same id. nullif turns an id of
                // 0 into NULL, so an event still carrying the default 0 gets its key from the
                // table instead of colliding on id 0.
                return "INSERT OR REPLACE INTO `TrackEventStub`(`id`,`category`,`action`,`opt_label`,`opt_value`,`opt_extra`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TrackEvent value) {
                // Parameter indexes 1 to 6 follow the column list in the query; each nullable
                // field binds NULL when absent.
                stmt.bindLong(1, value.getId());
                if (value.getCategory() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getCategory());
                }
                if (value.getAction() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getAction());
                }
                if (value.getOptLabel() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getOptLabel());
                }
                if (value.getOptValue() == null) {
                    stmt.bindNull(5);
                } else {
                    // optValue is a Long, unboxed here only after the null check.
                    stmt.bindLong(5, value.getOptValue());
                }
                if (value.getOptExtra() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getOptExtra());
                }
            }
        };
        this.__deletionAdapterOfTrackEvent = new EntityDeletionOrUpdateAdapter<TrackEvent>(__db) {
            @Override
            public String createQuery() {
                // Deletes match on id alone; the other fields of the passed event are ignored.
                return "DELETE FROM `TrackEventStub` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TrackEvent value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Same effect as the entity delete but takes a bare id; the statement is reused
                // across calls through acquire and release.
                final String _query = "DELETE FROM TrackEventStub WHERE id ==?";
                return _query;
            }
        };
    }

    @Override
    public void insert(TrackEvent stub) {
        // Guards against starting this blocking transaction inside a suspending Room transaction
        // on the same thread.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfTrackEvent.insert(stub);
            __db.setTransactionSuccessful();
        } finally {
            // Ends the transaction on every path; without the successful mark it rolls back.
            __db.endTransaction();
        }
    }

    @Override
    public void delete(List<TrackEvent> trackEvents) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Runs the delete once per event inside one transaction, so a failure part way leaves
            // every row in place.
            __deletionAdapterOfTrackEvent.handleMultiple(trackEvents);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteById(long stubId) {
        __db.assertNotSuspendingTransaction();
        // The shared statement must be released after use, which the finally block does after
        // ending the transaction.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, stubId);
        __db.beginTransaction();
        try {
            // An id with no matching row deletes nothing and is not an error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteById.release(_stmt);
        }
    }

    @Override
    public void insert(List<TrackEvent> trackEvent) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Batch insert in one transaction: a failure part way rolls back every row of the
            // list.
            __insertionAdapterOfTrackEvent.insert(trackEvent);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<TrackEvent> getEarliest(int size) {
        final String _sql = "SELECT * FROM TrackEventStub ORDER BY id ASC LIMIT ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, size);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // Column indexes are looked up by name once, before the loop, and throw if the result
            // lacks a column.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
            final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
            final int _cursorIndexOfOptLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "opt_label");
            final int _cursorIndexOfOptValue = CursorUtil.getColumnIndexOrThrow(_cursor, "opt_value");
            final int _cursorIndexOfOptExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "opt_extra");
            final List<TrackEvent> _result = new ArrayList<TrackEvent>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final TrackEvent _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpCategory;
                _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                final String _tmpAction;
                _tmpAction = _cursor.getString(_cursorIndexOfAction);
                final String _tmpOptLabel;
                _tmpOptLabel = _cursor.getString(_cursorIndexOfOptLabel);
                final Long _tmpOptValue;
                // getLong returns 0 for NULL, so isNull is checked first to keep a missing value
                // as null rather than 0.
                if (_cursor.isNull(_cursorIndexOfOptValue)) {
                    _tmpOptValue = null;
                } else {
                    _tmpOptValue = _cursor.getLong(_cursorIndexOfOptValue);
                }
                final String _tmpOptExtra;
                _tmpOptExtra = _cursor.getString(_cursorIndexOfOptExtra);
                _item = new TrackEvent(_tmpId,_tmpCategory,_tmpAction,_tmpOptLabel,_tmpOptValue,_tmpOptExtra);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the pooled query happen even when reading fails.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int count() {
        final String _sql = "SELECT COUNT(*) FROM TrackEventStub";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _result;
            // COUNT(*) yields one row; the 0 fallback covers a cursor with no rows.
            if(_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
