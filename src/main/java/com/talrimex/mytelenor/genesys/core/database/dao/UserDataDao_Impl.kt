/*
 * Implements UserDataDao on a RoomDatabase by running SQL against the UserData table through
 * performBlocking. Writes go through one insert adapter that binds an entity's six fields into an
 * INSERT OR REPLACE statement. deleteData empties the whole table, and getData reads at most one
 * row back into a UserData. Booleans are stored as 1/0 integers and nullable strings as SQL NULL,
 * so the conversions in bind and in getData have to mirror each other.
 */
package com.talrimex.mytelenor.genesys.core.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.talrimex.mytelenor.genesys.local.entity.user.UserData
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION")
public class UserDataDao_Impl(
  private val db: RoomDatabase,
) : UserDataDao {
  /**
   * Holds the insert logic for UserData. Bind positions 1 to 6 follow the column list in
   * createQuery, so adding or reordering a column means changing both places together.
   */
  private val insertAdapterOfUserData: EntityInsertAdapter<UserData> = object :
      EntityInsertAdapter<UserData>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `UserData` (`msisdn`,`name`,`avatar`,`marketingPush`,`quizUpdate`,`pricePlan`) VALUES (?,?,?,?,?,?)"

    // msisdn is bound with no null check, matching its non-null type. name, avatar and pricePlan
    // bind NULL when they are absent.
    protected override fun bind(statement: SQLiteStatement, entity: UserData) {
      statement.bindText(1, entity.msisdn)
      val _tmpName: String? = entity.name
      if (_tmpName == null) {
        statement.bindNull(2)
      } else {
        statement.bindText(2, _tmpName)
      }
      val _tmpAvatar: String? = entity.avatar
      if (_tmpAvatar == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, _tmpAvatar)
      }
      // Booleans are stored as integers, so marketingPush=true is written as 1 and false as 0.
      // getData turns any nonzero value back into true.
      val _tmp: Int = if (entity.marketingPush) 1 else 0
      statement.bindLong(4, _tmp.toLong())
      val _tmp_1: Int = if (entity.quizUpdate) 1 else 0
      statement.bindLong(5, _tmp_1.toLong())
      val _tmpPricePlan: String? = entity.pricePlan
      if (_tmpPricePlan == null) {
        statement.bindNull(6)
      } else {
        statement.bindText(6, _tmpPricePlan)
      }
    }
  }

  /**
   * Runs as a writable transaction (read-only false, in-transaction true). A row that conflicts on
   * a unique constraint is replaced rather than raising an error.
   */
  public override fun insertData(userData: UserData): Unit = performBlocking(db, false, true) { _connection ->
    insertAdapterOfUserData.insert(_connection, userData)
  }

  /**
   * Removes every row in the table. On an empty table the statement simply affects no rows and
   * nothing fails.
   */
  public override fun deleteData(): Unit {
    val _sql: String = "DELETE FROM UserData"
    return performBlocking(db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns only the first row the query produces, or null when the table is empty. The query has
   * no ORDER BY, so when several rows exist, SQLite decides which one comes first.
   */
  public override fun getData(): UserData? {
    val _sql: String = "SELECT * FROM UserData"
    return performBlocking(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Columns are looked up by name, so the column order of SELECT * does not matter. A
        // missing column throws before any row is read.
        val _columnIndexOfMsisdn: Int = getColumnIndexOrThrow(_stmt, "msisdn")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfAvatar: Int = getColumnIndexOrThrow(_stmt, "avatar")
        val _columnIndexOfMarketingPush: Int = getColumnIndexOrThrow(_stmt, "marketingPush")
        val _columnIndexOfQuizUpdate: Int = getColumnIndexOrThrow(_stmt, "quizUpdate")
        val _columnIndexOfPricePlan: Int = getColumnIndexOrThrow(_stmt, "pricePlan")
        val _result: UserData?
        if (_stmt.step()) {
          val _tmpMsisdn: String
          _tmpMsisdn = _stmt.getText(_columnIndexOfMsisdn)
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpAvatar: String?
          if (_stmt.isNull(_columnIndexOfAvatar)) {
            _tmpAvatar = null
          } else {
            _tmpAvatar = _stmt.getText(_columnIndexOfAvatar)
          }
          val _tmpMarketingPush: Boolean
          val _tmp: Int
          // The stored integer maps to a Boolean: 0 gives false, and any other value, for example
          // 1 or 2, gives true.
          _tmp = _stmt.getLong(_columnIndexOfMarketingPush).toInt()
          _tmpMarketingPush = _tmp != 0
          val _tmpQuizUpdate: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfQuizUpdate).toInt()
          _tmpQuizUpdate = _tmp_1 != 0
          val _tmpPricePlan: String?
          if (_stmt.isNull(_columnIndexOfPricePlan)) {
            _tmpPricePlan = null
          } else {
            _tmpPricePlan = _stmt.getText(_columnIndexOfPricePlan)
          }
          _result = UserData(_tmpMsisdn,_tmpName,_tmpAvatar,_tmpMarketingPush,_tmpQuizUpdate,_tmpPricePlan)
        } else {
          _result = null
        }
        _result
      } finally {
        // Closing in finally releases the statement even when a column lookup or a read throws.
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
