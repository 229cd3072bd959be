/*
 * Stores and reads Contact rows through Room's connection API. The constructor builds one insert
 * adapter that binds a contact's four fields to an INSERT OR REPLACE statement. insertData hands
 * that adapter the whole list, deleteData empties the table, and getData maps every row back to a
 * Contact. Each method runs its work through performBlocking on the database passed in, so the
 * calling thread waits until the work is done.
 */
package com.talrimex.mytelenor.genesys.core.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.talrimex.mytelenor.genesys.local.entity.contact.Contact
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "RemoveRedundantQualifierName", "UNUSED_ANONYMOUS_PARAMETER")
public class ContactDao_Impl(
  __db: RoomDatabase,
) : ContactDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfContact: EntityInsertAdapter<Contact>
  init {
    this.__db = __db
    this.__insertAdapterOfContact = object : EntityInsertAdapter<Contact>() {
      // If a row with the same id already exists, it is replaced instead of the insert failing, so
      // inserting the same list twice leaves one row per id.
      public override fun createQuery(): String = "INSERT OR REPLACE INTO `Contact` (`id`,`name`,`msisdn`,`avatar`) VALUES (?,?,?,?)"

      public override fun bind(statement: SQLiteStatement, entity: Contact) {
        // Placeholders are 1-based and follow the column order of the query above.
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.msisdn)
        statement.bindText(4, entity.avatar)
      }
    }
  }

  /**
   * Runs as a write (read-only false) inside a transaction, so the list is stored as one unit.
   */
  public override fun insertData(contacts: List<Contact>): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfContact.insert(_connection, contacts)
  }

  public override fun deleteData(): Unit = performBlocking(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM Contact")
    // The statement is closed in finally, whether step succeeds or throws.
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Runs read-only and outside a transaction; an empty table gives an empty list.
   */
  public override fun getData(): List<Contact> = performBlocking(__db, true, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM Contact")
    try {
      // Each lookup throws if its column is missing from the result, before any row is read.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfMsisdn: Int = getColumnIndexOrThrow(_stmt, "msisdn")
      val _columnIndexOfAvatar: Int = getColumnIndexOrThrow(_stmt, "avatar")
      val _result: MutableList<Contact> = mutableListOf()
      // step returns true while a row is available, so the loop visits each row once.
      while (_stmt.step()) {
        val _item: Contact
        val _tmpId: Long
        _tmpId = _stmt.getLong(_columnIndexOfId)
        val _tmpName: String
        _tmpName = _stmt.getText(_columnIndexOfName)
        val _tmpMsisdn: String
        _tmpMsisdn = _stmt.getText(_columnIndexOfMsisdn)
        val _tmpAvatar: String
        _tmpAvatar = _stmt.getText(_columnIndexOfAvatar)
        _item = Contact(_tmpId,_tmpName,_tmpMsisdn,_tmpAvatar)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * No type converters are needed, because every column is a plain integer or text.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
