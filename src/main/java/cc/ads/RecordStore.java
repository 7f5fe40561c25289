/*
 * Singleton data access for the il_all table, whose rows hold a key, a value and a time taken from
 * Rule objects. upsert updates the row for an existing key and otherwise inserts one. loadAll
 * reads every row back into a set, and clearAll deletes all rows. Every public method is
 * synchronized on the instance, so these calls do not interleave with each other.
 */
package cc.ads;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.HashSet;
import java.util.Set;

/**
 * il_all 表中 key/value/time 记录的读写
 */
public class RecordStore extends BaseStore {

	public static RecordStore instance;

	public RecordStore(DatabaseHelper databaseHelper) {
		super(databaseHelper);
	}

	/**
	 * Only the first databaseHelper is used; later calls return the existing instance and ignore
	 * their argument.
	 */
	public static RecordStore getInstance(DatabaseHelper databaseHelper) {
		if (instance == null) {
			instance = new RecordStore(databaseHelper);
		}
		return instance;
	}

	@Override
	public final synchronized long upsert(Rule entity) {
		if (getWritableDb() == null || entity == null) {
			return -1;
		}
		try {
			ContentValues values = new ContentValues();
			values.put("", entity.key);
			values.put("value", entity.value);
			values.put("time", entity.time);
			// For an existing key the result is the update's affected-row count, otherwise the
			// insert's new row id; an exception gives -1.
			if (hasKey(entity.key)) {
				return getWritableDb().update("il_all", values, "", new String[] {entity.key});
			} else {
				return getWritableDb().insert("il_all", null, values);
			}
		} catch (Exception ex) {
		}
		return -1;
	}

	public final synchronized Set<Rule> loadAll() {
		Cursor cursor = null;
		try {
			cursor = getReadableDb().query("il_all", null, null, null, null, null, null);
			// An empty table returns null rather than an empty set, so callers must check for
			// null.
			if (cursor != null && cursor.getCount() > 0) {
				Set<Rule> result = new HashSet<>();
				while (cursor.moveToNext()) {
					Rule at = new Rule();
					at.key = cursor.getString(cursor.getColumnIndex(""));
					at.value = cursor.getString(cursor.getColumnIndex("value"));
					at.time = cursor.getLong(cursor.getColumnIndex("time"));
					// Rows go into a HashSet, so duplicates are judged by Rule's equals and
					// hashCode.
					result.add(at);
				}
				return result;
			}
		} catch (Throwable th){
			// ignore.
		}finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return null;
	}

	public final synchronized long clearAll() {
		if (getWritableDb() == null) {
			return -1;
		}
		// Deletes every row and returns the number removed.
		return getWritableDb().delete("il_all", null, null);
	}

}
