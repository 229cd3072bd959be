/*
 * Implements WidgetDataDao with direct SQL on the WidgetData table, run through performBlocking on
 * the given RoomDatabase. insertData binds an entity's four fields into an INSERT OR REPLACE.
 * deleteData empties the table, and getData maps the first row back into a WidgetData or returns
 * null. isUnlimited is stored as 1 or 0, and the nullable value and dim fields map to SQL NULL.
 */
package com.talrimex.mytelenor.genesys.core.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.talrimex.mytelenor.genesys.local.entity.utility.WidgetData
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION")
public class WidgetDataDao_Impl(
  private val db: RoomDatabase,
) : WidgetDataDao {
  private val insertAdapterOfWidgetData: EntityInsertAdapter<WidgetData> = object :
      EntityInsertAdapter<WidgetData>() {
    // nullif(?, 0) turns a bound id of 0 into NULL, so an entity with id 0 is inserted with NULL
    // instead of 0. An id of 7 stays 7 and replaces any row it conflicts with.
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `WidgetData` (`id`,`isUnlimited`,`value`,`dim`) VALUES (nullif(?, 0),?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: WidgetData) {
      statement.bindLong(1, entity.id.toLong())
      // isUnlimited true is written as 1 and false as 0.
      val _tmp: Int = if (entity.isUnlimited) 1 else 0
      statement.bindLong(2, _tmp.toLong())
      val _tmpValue: String? = entity.value
      if (_tmpValue == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, _tmpValue)
      }
      val _tmpDim: String? = entity.dim
      if (_tmpDim == null) {
        statement.bindNull(4)
      } else {
        statement.bindText(4, _tmpDim)
      }
    }
  }

  /**
   * Runs the adapter in a writable transaction, replacing a conflicting row instead of failing.
   */
  public override fun insertData(`data`: WidgetData): Unit = performBlocking(db, false, true) { _connection ->
    insertAdapterOfWidgetData.insert(_connection, data)
  }

  public override fun deleteData(): Unit {
    val _sql: String = "DELETE FROM WidgetData"
    return performBlocking(db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getData(): WidgetData? {
    val _sql: String = "SELECT * FROM WidgetData"
    // Uses read-only, non-transactional access. Only the first row stepped is returned, and an
    // empty table gives null.
    return performBlocking(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfIsUnlimited: Int = getColumnIndexOrThrow(_stmt, "isUnlimited")
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
        val _columnIndexOfDim: Int = getColumnIndexOrThrow(_stmt, "dim")
        val _result: WidgetData?
        if (_stmt.step()) {
          val _tmpId: Int
          // The id is read as a Long and narrowed with toInt to fit the Int field of WidgetData.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpIsUnlimited: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsUnlimited).toInt()
          // Any nonzero stored value becomes true, for example 1 gives true and 0 gives false.
          _tmpIsUnlimited = _tmp != 0
          val _tmpValue: String?
          if (_stmt.isNull(_columnIndexOfValue)) {
            _tmpValue = null
          } else {
            _tmpValue = _stmt.getText(_columnIndexOfValue)
          }
          val _tmpDim: String?
          if (_stmt.isNull(_columnIndexOfDim)) {
            _tmpDim = null
          } else {
            _tmpDim = _stmt.getText(_columnIndexOfDim)
          }
          _result = WidgetData(_tmpId,_tmpIsUnlimited,_tmpValue,_tmpDim)
        } else {
          _result = null
        }
        _result
      } finally {
        // The statement is closed in finally, including when getColumnIndexOrThrow throws for a
        // missing column.
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
