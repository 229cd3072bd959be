/*
 * Stores and reads a Services object as one text column in the Services table. A
 * ServicesTypeConverter turns its list of Service items into a string when writing and parses that
 * string back into a list when reading. The constructor builds a reusable insert statement and a
 * shared delete statement on the same RoomDatabase. insertData and deleteData each run in their
 * own transaction, while getData returns only the first row the cursor yields, or null when the
 * table is empty.
 */
package com.talrimex.mytelenor.genesys.core.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talrimex.mytelenor.genesys.core.database.converter.ServicesTypeConverter;
import com.talrimex.mytelenor.genesys.core.model.Service;
import com.talrimex.mytelenor.genesys.core.model.Services;

import java.util.List;

@SuppressWarnings("unchecked")
public final class ServicesDao_Impl implements ServicesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Services> __insertionAdapterOfServices;

  private final SharedSQLiteStatement __preparedStmtOfDeleteData;

  /**
   * One converter instance serves both the insert binding and getData, so the string written by
   * fromServiceList is the one toServiceList has to parse back.
   */
  private final ServicesTypeConverter __servicesTypeConverter = new ServicesTypeConverter();

  public ServicesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfServices = new EntityInsertionAdapter<Services>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that conflicts on a key or unique constraint get deleted and
        // replaced, instead of the insert failing.
        return "INSERT OR REPLACE INTO `Services` (`services`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Services value) {
        final String _tmp;
        _tmp = __servicesTypeConverter.fromServiceList(value.getServices());
        // A null result from the converter is stored as SQL NULL, because bindString cannot take a
        // null value.
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Services";
        return _query;
      }
    };
  }

  @Override
  public void insertData(final Services services) {
    // Refuses to run inside a coroutine-suspending transaction, which this blocking call cannot
    // join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfServices.insert(services);
      // Reached only if insert returns normally. If insert throws, endTransaction in finally rolls
      // the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteData() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is borrowed here and handed back in finally, after the transaction
    // ends, so later deletes can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteData.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteData.release(_stmt);
    }
  }

  @Override
  public Services getData() {
    final String _sql = "SELECT * FROM Services";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfServices = CursorUtil.getColumnIndexOrThrow(_cursor, "services");
      final Services _result;
      // An empty table leaves moveToFirst false and yields null. When there are several rows, only
      // the first is read, and there is no ORDER BY to decide which one that is.
      if(_cursor.moveToFirst()) {
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfServices);
        final List<Service> _tmpServices;
        _tmpServices = __servicesTypeConverter.toServiceList(_tmp);
        _result = new Services(_tmpServices);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled query are released even when the column lookup or the conversion
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
