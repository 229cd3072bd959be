/*
 * Keeps a UsefulLinks object in the UsefulLinks table as a single text column.
 * UsefulLinkTypeConverter turns the list of UsefulLink items into a string for storage and parses
 * it back when reading. The constructor prepares an insert adapter and a shared delete statement
 * on the same RoomDatabase. insertData and deleteData each commit inside their own transaction,
 * and getData reads only the first row, or returns null when there are no rows.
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

import com.talrimex.mytelenor.genesys.core.database.converter.UsefulLinkTypeConverter;
import com.talrimex.mytelenor.genesys.core.model.UsefulLink;
import com.talrimex.mytelenor.genesys.core.model.UsefulLinks;

import java.util.List;

@SuppressWarnings("unchecked")
public final class UsefulLinkDao_Impl implements UsefulLinkDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UsefulLinks> __insertionAdapterOfUsefulLinks;

  private final SharedSQLiteStatement __preparedStmtOfDeleteData;

  /**
   * The one converter instance is shared by writing and reading, so both use the same string
   * format for the list.
   */
  private final UsefulLinkTypeConverter __usefulLinkTypeConverter = new UsefulLinkTypeConverter();

  public UsefulLinkDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUsefulLinks = new EntityInsertionAdapter<UsefulLinks>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE swaps out any row that conflicts on a key or unique constraint instead of
        // raising an error.
        return "INSERT OR REPLACE INTO `UsefulLinks` (`usefulLinks`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UsefulLinks value) {
        final String _tmp;
        _tmp = __usefulLinkTypeConverter.fromUsefulLinkList(value.getUsefulLinks());
        // The converter may return null, and that is bound as SQL NULL because bindString does not
        // accept null.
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
        final String _query = "DELETE FROM UsefulLinks";
        return _query;
      }
    };
  }

  @Override
  public void insertData(final UsefulLinks usefulLinks) {
    // Refuses to run inside a coroutine-suspending transaction, which this blocking call cannot
    // join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUsefulLinks.insert(usefulLinks);
      // This line marks the transaction for commit. If insert throws first, endTransaction rolls
      // it back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteData() {
    __db.assertNotSuspendingTransaction();
    // The shared statement must go back through release in finally, or later deleteData calls
    // could not reuse it.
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
  public UsefulLinks getData() {
    final String _sql = "SELECT * FROM UsefulLinks";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The column is looked up by name, so a schema without a usefulLinks column throws
      // IllegalArgumentException.
      final int _cursorIndexOfUsefulLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "usefulLinks");
      final UsefulLinks _result;
      // No rows gives null. Several rows give only the first, with no ordering clause to pick it.
      if(_cursor.moveToFirst()) {
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfUsefulLinks);
        final List<UsefulLink> _tmpUsefulLinks;
        _tmpUsefulLinks = __usefulLinkTypeConverter.toUsefulLinkList(_tmp);
        _result = new UsefulLinks(_tmpUsefulLinks);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled query are returned in finally, so they are freed even if
      // toUsefulLinkList throws.
      _cursor.close();
      _statement.release();
    }
  }
}
