/*
 * Supplies Room's concrete database. It builds the SQLite open helper, whose callback creates,
 * drops, validates and opens the schema. It also sets up the invalidation tracker and creates each
 * DAO on first use. Room calls createOpenHelper and createInvalidationTracker while building the
 * database. onOpen then stores the opened database and starts the tracker, after which DAO calls
 * can run.
 */
package com.solroto.clean.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import cc.ads.GameSelectDao;
import cc.ads.GameSelectDao_Impl;
import cc.ads.HomeRecommendDao;
import cc.ads.HomeRecommendDao_Impl;
import cc.ads.StringDecoder;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class AppDataBase_Impl extends AppDataBase {
  /**
   * Cached DAO, written only under the instance lock; volatile so a thread reading it outside the
   * lock sees the fully built object.
   */
  private volatile HomeRecommendDao homeRecommendDaoInstance;

  /**
   * Cached the same way as the other DAO, under the same lock.
   */
  private volatile GameSelectDao gameSelectDaoInstance;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 is the version the open helper compares with the file's stored version to choose
    // between create, upgrade and downgrade, so it must match the parent's annotation. The two
    // decoded strings after the delegate are the identity hashes Room checks against the stored
    // one to catch a schema change made without a version change.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs the four decoded statements in the order listed when the helper finds no existing
        // database.
        _db.execSQL(StringDecoder.decode(""));
        _db.execSQL(StringDecoder.decode(""));
        _db.execSQL(StringDecoder.decode(""));
        _db.execSQL(StringDecoder.decode(""));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used on a destructive migration: the two decoded statements run first, then each
        // registered callback is told in registration order.
        _db.execSQL(StringDecoder.decode(""));
        _db.execSQL(StringDecoder.decode(""));
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // The null check covers a database built with no callbacks.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored and the tracker started before any callback runs, so a callback's
        // onOpen can already work through this database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's FTS sync triggers before migration steps run; onPostMigrate restores
        // nothing.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected layout of the first table: nine columns, where only the first is not-null with
        // primary key position 1 and the rest are nullable and outside the key; no foreign keys or
        // indices.
        final HashMap<String, TableInfo.Column> _columnsHomeRecommendList = new HashMap<String, TableInfo.Column>(9);
        _columnsHomeRecommendList.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeRecommendList.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeRecommendList.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeRecommendList.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeRecommendList.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeRecommendList.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeRecommendList.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeRecommendList.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeRecommendList.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeRecommendList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomeRecommendList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomeRecommendList = new TableInfo(StringDecoder.decode(""), _columnsHomeRecommendList, _foreignKeysHomeRecommendList, _indicesHomeRecommendList);
        // Reads the actual layout from the file and compares. On the first mismatch, validation
        // stops and returns a failure whose message joins the expected and found descriptions.
        // Room then refuses to open the database.
        final TableInfo _existingHomeRecommendList = TableInfo.read(_db, StringDecoder.decode(""));
        if (! _infoHomeRecommendList.equals(_existingHomeRecommendList)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode("")+ _infoHomeRecommendList + StringDecoder.decode("")+ _existingHomeRecommendList);
        }
        // Second table, checked the same way, with two columns whose first is the not-null primary
        // key; reached only if the first table matched.
        final HashMap<String, TableInfo.Column> _columnsGameSelect = new HashMap<String, TableInfo.Column>(2);
        _columnsGameSelect.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameSelect.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGameSelect = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGameSelect = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGameSelect = new TableInfo(StringDecoder.decode(""), _columnsGameSelect, _foreignKeysGameSelect, _indicesGameSelect);
        final TableInfo _existingGameSelect = TableInfo.read(_db, StringDecoder.decode(""));
        if (! _infoGameSelect.equals(_existingGameSelect)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode("")+ _infoGameSelect + StringDecoder.decode("")+ _existingGameSelect);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, StringDecoder.decode(""), StringDecoder.decode(""));
    // Routes every lifecycle event of the helper through the callback above, using the configured
    // context and file name. The configured factory picks the SQLite implementation behind it.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views are declared, so both maps stay empty. The two decoded names are
    // the tables whose changes the tracker reports to observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringDecoder.decode(""),StringDecoder.decode(""));
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, because clearing runs blocking writes.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both statements share one transaction, so either every table is cleared or none is.
      super.beginTransaction();
      _db.execSQL(StringDecoder.decode(""));
      _db.execSQL(StringDecoder.decode(""));
      super.setTransactionSuccessful();
    } finally {
      // These steps run even when a statement failed. The query is run and closed at once, and the
      // last statement is skipped while the caller still holds an outer transaction.
      super.endTransaction();
      _db.query(StringDecoder.decode("")).close();
      if (!_db.inTransaction()) {
        _db.execSQL(StringDecoder.decode(""));
      }
    }
  }

  @Override
  public HomeRecommendDao homeRecommendDao() {
    // Double-checked lazy creation: the unlocked read serves the cached DAO, and the second check
    // under the lock keeps two threads from each building one.
    if (homeRecommendDaoInstance != null) {
      return homeRecommendDaoInstance;
    } else {
      synchronized(this) {
        if(homeRecommendDaoInstance == null) {
          homeRecommendDaoInstance = new HomeRecommendDao_Impl(this);
        }
        return homeRecommendDaoInstance;
      }
    }
  }

  @Override
  public GameSelectDao gameSelectDao() {
    if (gameSelectDaoInstance != null) {
      return gameSelectDaoInstance;
    } else {
      synchronized(this) {
        if(gameSelectDaoInstance == null) {
          gameSelectDaoInstance = new GameSelectDao_Impl(this);
        }
        return gameSelectDaoInstance;
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation reports, so Room can
    // check when building the database that every required converter was supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(HomeRecommendDao.class, HomeRecommendDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GameSelectDao.class, GameSelectDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
