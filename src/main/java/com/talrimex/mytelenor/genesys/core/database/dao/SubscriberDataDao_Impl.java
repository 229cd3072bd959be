/*
 * Saves and loads one SubscriberData record in the SubscriberData table, with each of its ten
 * properties mapped to a column of the same name. Text fields and the nullable next-cycle date are
 * bound as they are. The payment method and printing category pass through a
 * SubscriptionTypeConverter, which turns the PaymentType and BillType values into strings on write
 * and back into enums on read. The constructor prepares one reusable insert and one shared delete
 * on the same RoomDatabase. insertData and deleteData each wrap their statement in a transaction,
 * and getData builds an object from the first row, or returns null when the table is empty.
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

import com.talrimex.mytelenor.genesys.core.database.converter.SubscriptionTypeConverter;
import com.talrimex.mytelenor.genesys.core.model.SubscriberData;
import com.talrimex.mytelenor.genesys.core.model.enumeration.BillType;
import com.talrimex.mytelenor.genesys.core.model.enumeration.PaymentType;

@SuppressWarnings("unchecked")
public final class SubscriberDataDao_Impl implements SubscriberDataDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SubscriberData> __insertionAdapterOfSubscriberData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteData;

  /**
   * The same converter is used by bind and by getData, so both enums round-trip through one pair
   * of string mappings.
   */
  private final SubscriptionTypeConverter __subscriptionTypeConverter = new SubscriptionTypeConverter();

  public SubscriberDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubscriberData = new EntityInsertionAdapter<SubscriberData>(__db) {
      @Override
      public String createQuery() {
        // Placeholder positions 1 to 10 follow this column list, and bind uses the same numbers.
        // Adding or reordering a column means changing this list, the bind indexes and getData
        // together.
        return "INSERT OR REPLACE INTO `SubscriberData` (`name`,`address`,`productDesc`,`billName`,`elinEmail`,`elinCtn`,`billAddress`,`nextCycleStartDate`,`paymentMethod`,`printingCategory`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubscriberData value) {
        // Each nullable getter is checked first, because bindString rejects null. A missing value
        // is stored as SQL NULL.
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAddress());
        }
        if (value.getProductDesc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProductDesc());
        }
        if (value.getBillName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBillName());
        }
        if (value.getElinEmail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getElinEmail());
        }
        if (value.getElinCtn() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getElinCtn());
        }
        if (value.getBillAddress() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBillAddress());
        }
        // The check comes before bindLong because passing a null Long would throw
        // NullPointerException when it is unboxed.
        if (value.getNextCycleStartDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getNextCycleStartDate());
        }
        final String _tmp;
        // NULL is chosen by the converter's string output, not by the enum. If fromPaymentType
        // returns null, column 9 holds NULL.
        _tmp = __subscriptionTypeConverter.fromPaymentType(value.getPaymentMethod());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp);
        }
        final String _tmp_1;
        // The same rule applies to the printing category, which goes in column 10.
        _tmp_1 = __subscriptionTypeConverter.fromBillType(value.getPrintingCategory());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfDeleteData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SubscriberData";
        return _query;
      }
    };
  }

  @Override
  public void insertData(final SubscriberData data) {
    // Refuses to run inside a coroutine-suspending transaction, which this blocking insert cannot
    // join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSubscriberData.insert(data);
      // This line is skipped if insert throws, so endTransaction rolls the insert back instead of
      // committing it.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteData() {
    __db.assertNotSuspendingTransaction();
    // The shared delete statement is acquired before the transaction and released in finally, so
    // it is never left checked out.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteData.acquire();
    __db.beginTransaction();
    try {
      // There is no WHERE clause, so every row in the table is removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteData.release(_stmt);
    }
  }

  @Override
  public SubscriberData getData() {
    final String _sql = "SELECT * FROM SubscriberData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the rows are not copied into memory first, and null means no cancellation signal
    // is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so a missing column throws IllegalArgumentException and the
      // code never depends on the column order of SELECT *.
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfProductDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "productDesc");
      final int _cursorIndexOfBillName = CursorUtil.getColumnIndexOrThrow(_cursor, "billName");
      final int _cursorIndexOfElinEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "elinEmail");
      final int _cursorIndexOfElinCtn = CursorUtil.getColumnIndexOrThrow(_cursor, "elinCtn");
      final int _cursorIndexOfBillAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "billAddress");
      final int _cursorIndexOfNextCycleStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "nextCycleStartDate");
      final int _cursorIndexOfPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMethod");
      final int _cursorIndexOfPrintingCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "printingCategory");
      final SubscriberData _result;
      // Only the first row is turned into an object, and no ORDER BY picks which row that is. An
      // empty table gives null.
      if(_cursor.moveToFirst()) {
        final String _tmpName;
        // getString returns null for a NULL cell, so these fields come back null exactly where
        // bind stored NULL.
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final String _tmpProductDesc;
        _tmpProductDesc = _cursor.getString(_cursorIndexOfProductDesc);
        final String _tmpBillName;
        _tmpBillName = _cursor.getString(_cursorIndexOfBillName);
        final String _tmpElinEmail;
        _tmpElinEmail = _cursor.getString(_cursorIndexOfElinEmail);
        final String _tmpElinCtn;
        _tmpElinCtn = _cursor.getString(_cursorIndexOfElinCtn);
        final String _tmpBillAddress;
        _tmpBillAddress = _cursor.getString(_cursorIndexOfBillAddress);
        final Long _tmpNextCycleStartDate;
        // Cursor.getLong returns 0 for NULL, so isNull is checked first. This keeps a missing date
        // as null instead of 0.
        if (_cursor.isNull(_cursorIndexOfNextCycleStartDate)) {
          _tmpNextCycleStartDate = null;
        } else {
          _tmpNextCycleStartDate = _cursor.getLong(_cursorIndexOfNextCycleStartDate);
        }
        final PaymentType _tmpPaymentMethod;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfPaymentMethod);
        // The stored string, which may be null, goes back through the same converter used in bind.
        _tmpPaymentMethod = __subscriptionTypeConverter.toPaymentType(_tmp);
        final BillType _tmpPrintingCategory;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfPrintingCategory);
        _tmpPrintingCategory = __subscriptionTypeConverter.toBillType(_tmp_1);
        // The arguments follow the constructor's parameter order, not the order of the column
        // lookups, so the two must be kept in step.
        _result = new SubscriberData(_tmpName,_tmpAddress,_tmpProductDesc,_tmpBillName,_tmpElinEmail,_tmpElinCtn,_tmpBillAddress,_tmpNextCycleStartDate,_tmpPaymentMethod,_tmpPrintingCategory);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both resources are freed even when a lookup or a conversion throws.
      _cursor.close();
      _statement.release();
    }
  }
}
