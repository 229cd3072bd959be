/*
 * Room's implementation of the authorization database, which holds a single table of stored tokens
 * at schema version 1. createOpenHelper wires a delegate that creates, drops and validates that
 * table and relays lifecycle events to registered callbacks. The invalidation tracker watches the
 * same table so observers are told when it changes. authorizationTokenDao lazily builds one DAO
 * bound to this database and returns it on every later call.
 */
package com.salesforce.android.smi.core.internal.data.local;

import app.core.AuthEntryReader;
import app.core.AuthorizationTokenDao_Impl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AuthorizationDatabase_Impl extends AuthorizationDatabase {
  /**
   * Set once by authorizationTokenDao; volatile so a thread that reads a non-null value outside
   * the lock sees a fully constructed DAO.
   */
  private volatile AuthEntryReader _authorizationTokenDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The 1 is the schema version this delegate creates and validates; the two hashes passed after
    // it are checked against room_master_table when an existing file is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // isAuthenticated is the primary key, so the table keeps at most one row per distinct flag
        // value, and inserting a second row with the same flag collides with the first.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseAuthorizationToken` (`jwt` TEXT NOT NULL, `refreshToken` TEXT NOT NULL, `lastEventId` TEXT NOT NULL DEFAULT '0', `isAuthenticated` INTEGER NOT NULL DEFAULT false, PRIMARY KEY(`isAuthenticated`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 records the schema identity hash; it must equal the first hash given to
        // RoomOpenHelper, or opening an existing database is treated as a schema mismatch.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '011ff6707b1816ff75f2855ad308d145')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `DatabaseAuthorizationToken`");
        // mCallbacks can be null when no callbacks were registered, so every relay loop checks it
        // first.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // mDatabase is assigned before the tracker is initialized and before callbacks run, so
        // both can already use the open connection.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        // Drops full-text sync triggers before a migration so they cannot fire on half-changed
        // tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
          final SupportSQLiteDatabase db) {
        // Expected shape of the table; isAuthenticated carries primary-key position 1 and the
        // other three columns carry 0, and the defaults are stored as SQL text exactly as written
        // in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsDatabaseAuthorizationToken = new HashMap<String, TableInfo.Column>(4);
        _columnsDatabaseAuthorizationToken.put("jwt", new TableInfo.Column("jwt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseAuthorizationToken.put("refreshToken", new TableInfo.Column("refreshToken", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseAuthorizationToken.put("lastEventId", new TableInfo.Column("lastEventId", "TEXT", true, 0, "'0'", TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseAuthorizationToken.put("isAuthenticated", new TableInfo.Column("isAuthenticated", "INTEGER", true, 1, "false", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseAuthorizationToken = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDatabaseAuthorizationToken = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDatabaseAuthorizationToken = new TableInfo("DatabaseAuthorizationToken", _columnsDatabaseAuthorizationToken, _foreignKeysDatabaseAuthorizationToken, _indicesDatabaseAuthorizationToken);
        final TableInfo _existingDatabaseAuthorizationToken = TableInfo.read(db, "DatabaseAuthorizationToken");
        // Any difference in columns, types, nullability, defaults, keys or indices makes
        // validation fail with a message printing both the expected and the found layout.
        if (! _infoDatabaseAuthorizationToken.equals(_existingDatabaseAuthorizationToken)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseAuthorizationToken(com.salesforce.android.smi.core.internal.data.local.dto.DatabaseAuthorizationToken).\n"
                  + " Expected:\n" + _infoDatabaseAuthorizationToken + "\n"
                  + " Found:\n" + _existingDatabaseAuthorizationToken);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "011ff6707b1816ff75f2855ad308d145", "ebf4a29c7fa16934910b96b8c4b27ad2");
    // The file name comes from the Room configuration, and the helper factory from that
    // configuration decides how the file is opened.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only the token table is observed; there are no shadow tables or views to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "DatabaseAuthorizationToken");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the delete, checkpoint and VACUUM below block
    // on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `DatabaseAuthorizationToken`");
      super.setTransactionSuccessful();
    } finally {
      // Ending the transaction in finally rolls back the delete if it threw before
      // setTransactionSuccessful.
      super.endTransaction();
      // A full WAL checkpoint copies pending log pages into the main file, so the VACUUM that
      // follows compacts the real data.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when an outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO type to the converters its implementation reports, so Room can check that they
    // were supplied when the database was built.
    _typeConvertersMap.put(AuthEntryReader.class, AuthorizationTokenDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty: this database declares no auto-migration specs and, below, no auto-migrations.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public AuthEntryReader authorizationTokenDao() {
    // Double-checked locking: the unsynchronized read serves every call after the first, and the
    // second check under the lock stops two threads from each building a DAO.
    if (_authorizationTokenDao != null) {
      return _authorizationTokenDao;
    } else {
      synchronized(this) {
        if(_authorizationTokenDao == null) {
          _authorizationTokenDao = new AuthorizationTokenDao_Impl(this);
        }
        return _authorizationTokenDao;
      }
    }
  }
}
