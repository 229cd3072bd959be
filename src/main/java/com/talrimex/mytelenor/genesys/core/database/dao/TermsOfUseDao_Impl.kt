/*
 * Implements TermsOfUseDao over a Room database and treats the table as holding one record, since
 * getData reads only the first row. insertData writes through an insert adapter made once in the
 * constructor, and deleteData empties the table. The Boolean isRequired is stored as integer 1 or
 * 0 and decoded back on read.
 */
package com.talrimex.mytelenor.genesys.core.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.talrimex.mytelenor.genesys.local.entity.termsofuse.TermsOfUseResponse
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "RemoveRedundantQualifierName", "UNUSED_ANONYMOUS_PARAMETER")
public class TermsOfUseDao_Impl(
  __db: RoomDatabase,
) : TermsOfUseDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfTermsOfUseResponse: EntityInsertAdapter<TermsOfUseResponse>
  init {
    this.__db = __db
    this.__insertAdapterOfTermsOfUseResponse = object : EntityInsertAdapter<TermsOfUseResponse>() {
      // A row that conflicts on a primary key or unique constraint is replaced, not rejected.
      public override fun createQuery(): String = "INSERT OR REPLACE INTO `TermsOfUseResponse` (`isRequired`,`version`,`content`) VALUES (?,?,?)"

      public override fun bind(statement: SQLiteStatement, entity: TermsOfUseResponse) {
        // SQLite has no Boolean type, so true is written as 1 and false as 0.
        val _tmp: Int = if (entity.isRequired) 1 else 0
        statement.bindLong(1, _tmp.toLong())
        statement.bindText(2, entity.version)
        val _tmpContent: String? = entity.content
        if (_tmpContent == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpContent)
        }
      }
    }
  }

  /**
   * Writes the single record inside a writable transaction.
   */
  public override fun insertData(termsOfUseResponse: TermsOfUseResponse): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfTermsOfUseResponse.insert(_connection, termsOfUseResponse)
  }

  public override fun deleteData(): Unit = performBlocking(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM TermsOfUseResponse")
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Read-only with no transaction; if the table holds several rows only the first one stepped to
   * is returned, and an empty table gives null.
   */
  public override fun getData(): TermsOfUseResponse? = performBlocking(__db, true, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM TermsOfUseResponse")
    try {
      val _columnIndexOfIsRequired: Int = getColumnIndexOrThrow(_stmt, "isRequired")
      val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
      val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
      val _result: TermsOfUseResponse?
      if (_stmt.step()) {
        val _tmpIsRequired: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfIsRequired).toInt()
        // Any non-zero value counts as true, so a stored 2 also reads as true, while 0 reads as
        // false.
        _tmpIsRequired = _tmp != 0
        val _tmpVersion: String
        // version is read without a null check because the field is non-null and is always bound
        // as text on insert.
        _tmpVersion = _stmt.getText(_columnIndexOfVersion)
        val _tmpContent: String?
        if (_stmt.isNull(_columnIndexOfContent)) {
          _tmpContent = null
        } else {
          _tmpContent = _stmt.getText(_columnIndexOfContent)
        }
        _result = TermsOfUseResponse(_tmpIsRequired,_tmpVersion,_tmpContent)
      } else {
        _result = null
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Empty because the Boolean-to-integer mapping is done inline rather than through a converter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
