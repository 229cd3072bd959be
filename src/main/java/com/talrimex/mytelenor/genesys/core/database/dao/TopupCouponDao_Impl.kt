/*
 * Implements TopupCouponDao over a Room database, storing each coupon's amount and validityPeriod
 * as integers and its description as optional text. insertData writes a list in one transaction
 * through an adapter built in the constructor. deleteData empties the table, and getData maps
 * every row back to a TopupCoupon.
 */
package com.talrimex.mytelenor.genesys.core.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.talrimex.mytelenor.genesys.local.entity.topup.TopupCoupon
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "RemoveRedundantQualifierName", "UNUSED_ANONYMOUS_PARAMETER")
public class TopupCouponDao_Impl(
  __db: RoomDatabase,
) : TopupCouponDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfTopupCoupon: EntityInsertAdapter<TopupCoupon>
  init {
    this.__db = __db
    this.__insertAdapterOfTopupCoupon = object : EntityInsertAdapter<TopupCoupon>() {
      // Placeholders are bound in this column order (amount 1, validityPeriod 2, description 3),
      // and a conflicting row is replaced.
      public override fun createQuery(): String = "INSERT OR REPLACE INTO `TopupCoupon` (`amount`,`validityPeriod`,`description`) VALUES (?,?,?)"

      public override fun bind(statement: SQLiteStatement, entity: TopupCoupon) {
        // Int fields widen to Long because SQLite binds integers as 64-bit; only Int values are
        // written here, so reading them back with toInt loses nothing for rows this class stored.
        statement.bindLong(1, entity.amount.toLong())
        statement.bindLong(2, entity.validityPeriod.toLong())
        val _tmpDescription: String? = entity.description
        if (_tmpDescription == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpDescription)
        }
      }
    }
  }

  /**
   * The whole list goes in one writable transaction, so a failure part way rolls every row back;
   * an empty list writes nothing.
   */
  public override fun insertData(topupCoupons: List<TopupCoupon>): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfTopupCoupon.insert(_connection, topupCoupons)
  }

  public override fun deleteData(): Unit = performBlocking(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM TopupCoupon")
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Read-only with no transaction; an empty table yields an empty list.
   */
  public override fun getData(): List<TopupCoupon> = performBlocking(__db, true, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM TopupCoupon")
    try {
      val _columnIndexOfAmount: Int = getColumnIndexOrThrow(_stmt, "amount")
      val _columnIndexOfValidityPeriod: Int = getColumnIndexOrThrow(_stmt, "validityPeriod")
      val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
      val _result: MutableList<TopupCoupon> = mutableListOf()
      while (_stmt.step()) {
        val _item: TopupCoupon
        val _tmpAmount: Int
        // Narrowed back to the Int field type that was widened on bind.
        _tmpAmount = _stmt.getLong(_columnIndexOfAmount).toInt()
        val _tmpValidityPeriod: Int
        _tmpValidityPeriod = _stmt.getLong(_columnIndexOfValidityPeriod).toInt()
        val _tmpDescription: String?
        if (_stmt.isNull(_columnIndexOfDescription)) {
          _tmpDescription = null
        } else {
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
        }
        _item = TopupCoupon(_tmpAmount,_tmpValidityPeriod,_tmpDescription)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Empty because both integer fields and the text field map to SQLite types directly.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
