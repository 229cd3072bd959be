/*
 * Stores and reads Shop rows in a Room database through three blocking calls: insertData writes a
 * whole list in one transaction, deleteData empties the table, and getData reads every row back
 * into Shop objects. The insert adapter built in the constructor holds the INSERT OR REPLACE text
 * and the bind order. getData reads the same ten columns by name, so a column added to Shop has to
 * be added in both places. Replacing the whole stored set takes deleteData followed by insertData,
 * which run as two separate transactions.
 */
package com.talrimex.mytelenor.genesys.core.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.talrimex.mytelenor.genesys.local.entity.shop.Shop
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "RemoveRedundantQualifierName", "UNUSED_ANONYMOUS_PARAMETER")
public class ShopDao_Impl(
  __db: RoomDatabase,
) : ShopDao {
  /**
   * Database whose connections every query below borrows through performBlocking.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by each insertData call, so the SQL text and bind order stay
   * fixed for the object's lifetime.
   */
  private val __insertAdapterOfShop: EntityInsertAdapter<Shop>
  init {
    this.__db = __db
    this.__insertAdapterOfShop = object : EntityInsertAdapter<Shop>() {
      // A row that clashes with an existing row on a primary key or unique constraint is deleted
      // and replaced instead of failing the insert; the ten placeholders are bound by position in
      // this column order.
      public override fun createQuery(): String = "INSERT OR REPLACE INTO `Shop` (`name`,`postCode`,`city`,`address`,`phone`,`fax`,`openingTime`,`latitude`,`longitude`,`shopId`) VALUES (?,?,?,?,?,?,?,?,?,?)"

      // Placeholder indexes are 1-based and must match the column list in createQuery, with name
      // at 1 and shopId at 10.
      public override fun bind(statement: SQLiteStatement, entity: Shop) {
        // name is bound directly as non-null text; the other nine fields are nullable and bind SQL
        // NULL when absent.
        statement.bindText(1, entity.name)
        val _tmpPostCode: String? = entity.postCode
        if (_tmpPostCode == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpPostCode)
        }
        val _tmpCity: String? = entity.city
        if (_tmpCity == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpCity)
        }
        val _tmpAddress: String? = entity.address
        if (_tmpAddress == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpAddress)
        }
        val _tmpPhone: String? = entity.phone
        if (_tmpPhone == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpPhone)
        }
        val _tmpFax: String? = entity.fax
        if (_tmpFax == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpFax)
        }
        val _tmpOpeningTime: String? = entity.openingTime
        if (_tmpOpeningTime == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpOpeningTime)
        }
        val _tmpLatitude: String? = entity.latitude
        if (_tmpLatitude == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpLatitude)
        }
        val _tmpLongitude: String? = entity.longitude
        if (_tmpLongitude == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpLongitude)
        }
        val _tmpShopId: String? = entity.shopId
        if (_tmpShopId == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpShopId)
        }
      }
    }
  }

  /**
   * Runs writable and inside a transaction (the second and third performBlocking arguments), so a
   * failure part way rolls back every shop in the list; the adapter binds and steps the statement
   * once per element, and an empty list writes nothing.
   */
  public override fun insertData(shop: List<Shop>): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfShop.insert(_connection, shop)
  }

  /**
   * Removes every row in one transaction and returns nothing, so callers can't tell how many rows
   * went.
   */
  public override fun deleteData(): Unit = performBlocking(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM Shop")
    try {
      // A DELETE yields no result rows, so a single step runs it to completion.
      _stmt.step()
    } finally {
      // Closing in finally releases the prepared statement even when step throws.
      _stmt.close()
    }
  }

  /**
   * Read-only and outside a transaction; returns an empty list, never null, when the table has no
   * rows.
   */
  public override fun getData(): List<Shop> = performBlocking(__db, true, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM Shop")
    try {
      // Columns are looked up by name rather than position, so the order SELECT * returns doesn't
      // matter, but a missing column throws before any row is read.
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfPostCode: Int = getColumnIndexOrThrow(_stmt, "postCode")
      val _columnIndexOfCity: Int = getColumnIndexOrThrow(_stmt, "city")
      val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "address")
      val _columnIndexOfPhone: Int = getColumnIndexOrThrow(_stmt, "phone")
      val _columnIndexOfFax: Int = getColumnIndexOrThrow(_stmt, "fax")
      val _columnIndexOfOpeningTime: Int = getColumnIndexOrThrow(_stmt, "openingTime")
      val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
      val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
      val _columnIndexOfShopId: Int = getColumnIndexOrThrow(_stmt, "shopId")
      val _result: MutableList<Shop> = mutableListOf()
      // Each step moves to the next row and returns false after the last one, which ends the loop.
      while (_stmt.step()) {
        val _item: Shop
        val _tmpName: String
        // name is read without a null check, matching the non-null name field that the adapter
        // always binds as text.
        _tmpName = _stmt.getText(_columnIndexOfName)
        val _tmpPostCode: String?
        if (_stmt.isNull(_columnIndexOfPostCode)) {
          _tmpPostCode = null
        } else {
          _tmpPostCode = _stmt.getText(_columnIndexOfPostCode)
        }
        val _tmpCity: String?
        if (_stmt.isNull(_columnIndexOfCity)) {
          _tmpCity = null
        } else {
          _tmpCity = _stmt.getText(_columnIndexOfCity)
        }
        val _tmpAddress: String?
        if (_stmt.isNull(_columnIndexOfAddress)) {
          _tmpAddress = null
        } else {
          _tmpAddress = _stmt.getText(_columnIndexOfAddress)
        }
        val _tmpPhone: String?
        if (_stmt.isNull(_columnIndexOfPhone)) {
          _tmpPhone = null
        } else {
          _tmpPhone = _stmt.getText(_columnIndexOfPhone)
        }
        val _tmpFax: String?
        if (_stmt.isNull(_columnIndexOfFax)) {
          _tmpFax = null
        } else {
          _tmpFax = _stmt.getText(_columnIndexOfFax)
        }
        val _tmpOpeningTime: String?
        if (_stmt.isNull(_columnIndexOfOpeningTime)) {
          _tmpOpeningTime = null
        } else {
          _tmpOpeningTime = _stmt.getText(_columnIndexOfOpeningTime)
        }
        val _tmpLatitude: String?
        if (_stmt.isNull(_columnIndexOfLatitude)) {
          _tmpLatitude = null
        } else {
          _tmpLatitude = _stmt.getText(_columnIndexOfLatitude)
        }
        val _tmpLongitude: String?
        if (_stmt.isNull(_columnIndexOfLongitude)) {
          _tmpLongitude = null
        } else {
          _tmpLongitude = _stmt.getText(_columnIndexOfLongitude)
        }
        val _tmpShopId: String?
        if (_stmt.isNull(_columnIndexOfShopId)) {
          _tmpShopId = null
        } else {
          _tmpShopId = _stmt.getText(_columnIndexOfShopId)
        }
        // Constructor arguments follow the same field order as the bind indexes, name first and
        // shopId last.
        _item = Shop(_tmpName,_tmpPostCode,_tmpCity,_tmpAddress,_tmpPhone,_tmpFax,_tmpOpeningTime,_tmpLatitude,_tmpLongitude,_tmpShopId)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * No type converters are listed because every Shop column is stored as plain text.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
