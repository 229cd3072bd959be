/*
 * Persists one UserProfileType in the UserProfileType table as seven columns: two numeric fields
 * bound with bindLong and five text fields that may be null. insertData writes it with INSERT OR
 * REPLACE inside a transaction. deleteData empties the table inside a transaction, and getData
 * rebuilds an object from the first row of SELECT * or returns null when there is no row. Unlike
 * the other tables, no type converter is involved, and every value maps directly to a column.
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

import com.talrimex.mytelenor.genesys.core.model.UserProfileType;

@SuppressWarnings("unchecked")
public final class UserProfileTypeDao_Impl implements UserProfileTypeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserProfileType> __insertionAdapterOfUserProfileType;

  private final SharedSQLiteStatement __preparedStmtOfDeleteData;

  public UserProfileTypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserProfileType = new EntityInsertionAdapter<UserProfileType>(__db) {
      @Override
      public String createQuery() {
        // The order of the seven placeholders is the order bind uses, so a column added here needs
        // a matching bind index and getData read.
        return "INSERT OR REPLACE INTO `UserProfileType` (`ban`,`ben`,`accountType`,`productCode`,`subStatus`,`productDesc`,`profileType`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserProfileType value) {
        // Unlike the text fields, the first two values are bound with no null check.
        stmt.bindLong(1, value.getBan());
        stmt.bindLong(2, value.getBen());
        // Each text getter is checked for null because bindString rejects null, and a missing
        // value becomes SQL NULL.
        if (value.getAccountType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAccountType());
        }
        if (value.getProductCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProductCode());
        }
        if (value.getSubStatus() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSubStatus());
        }
        if (value.getProductDesc() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getProductDesc());
        }
        if (value.getProfileType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getProfileType());
        }
      }
    };
    this.__preparedStmtOfDeleteData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM UserProfileType";
        return _query;
      }
    };
  }

  @Override
  public void insertData(final UserProfileType userProfileType) {
    // Refuses to run inside a coroutine-suspending transaction, which this blocking insert cannot
    // join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserProfileType.insert(userProfileType);
      // Skipped if insert throws, so endTransaction rolls the insert back instead of committing
      // it.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteData() {
    __db.assertNotSuspendingTransaction();
    // The delete statement is acquired before the transaction and released after it ends, in
    // finally, so the shared statement is returned on every path.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteData.acquire();
    __db.beginTransaction();
    try {
      // With no WHERE clause, this clears every row in the table.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteData.release(_stmt);
    }
  }

  @Override
  public UserProfileType getData() {
    final String _sql = "SELECT * FROM UserProfileType";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false skips copying the rows into memory, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every index is resolved by name, so a missing column throws IllegalArgumentException and
      // the position of columns in SELECT * does not matter.
      final int _cursorIndexOfBan = CursorUtil.getColumnIndexOrThrow(_cursor, "ban");
      final int _cursorIndexOfBen = CursorUtil.getColumnIndexOrThrow(_cursor, "ben");
      final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "accountType");
      final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "productCode");
      final int _cursorIndexOfSubStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "subStatus");
      final int _cursorIndexOfProductDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "productDesc");
      final int _cursorIndexOfProfileType = CursorUtil.getColumnIndexOrThrow(_cursor, "profileType");
      final UserProfileType _result;
      // An empty table gives null. Otherwise only the first row is used, with no ORDER BY to
      // choose it.
      if(_cursor.moveToFirst()) {
        final int _tmpBan;
        // These two columns are read with getInt, so only values within the int range come back
        // unchanged. A NULL cell would read as 0.
        _tmpBan = _cursor.getInt(_cursorIndexOfBan);
        final int _tmpBen;
        _tmpBen = _cursor.getInt(_cursorIndexOfBen);
        final String _tmpAccountType;
        // getString returns null for a NULL cell, so the text fields come back null wherever bind
        // stored NULL.
        _tmpAccountType = _cursor.getString(_cursorIndexOfAccountType);
        final String _tmpProductCode;
        _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
        final String _tmpSubStatus;
        _tmpSubStatus = _cursor.getString(_cursorIndexOfSubStatus);
        final String _tmpProductDesc;
        _tmpProductDesc = _cursor.getString(_cursorIndexOfProductDesc);
        final String _tmpProfileType;
        _tmpProfileType = _cursor.getString(_cursorIndexOfProfileType);
        // The arguments follow the constructor's parameter order, which must stay in step with the
        // column reads above.
        _result = new UserProfileType(_tmpBan,_tmpBen,_tmpAccountType,_tmpProductCode,_tmpSubStatus,_tmpProductDesc,_tmpProfileType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled query are released even when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }
}
