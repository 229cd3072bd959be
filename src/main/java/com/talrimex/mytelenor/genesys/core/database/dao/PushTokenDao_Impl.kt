/*
 * Keeps the push token in the PushToken table. insertData writes one token with INSERT OR REPLACE,
 * deleteData clears the table, and getData returns a single PushToken or null. All three run
 * blocking on the given database: the writes in a transaction, the read on a read-only connection.
 */
package com.talrimex.mytelenor.genesys.core.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.talrimex.mytelenor.genesys.local.entity.utility.PushToken
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "RemoveRedundantQualifierName", "UNUSED_ANONYMOUS_PARAMETER")
public class PushTokenDao_Impl(
  __db: RoomDatabase,
) : PushTokenDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfPushToken: EntityInsertAdapter<PushToken>
  init {
    this.__db = __db
    this.__insertAdapterOfPushToken = object : EntityInsertAdapter<PushToken>() {
      // The token is the only column bound; a conflict with an existing row replaces that row.
      public override fun createQuery(): String = "INSERT OR REPLACE INTO `PushToken` (`token`) VALUES (?)"

      public override fun bind(statement: SQLiteStatement, entity: PushToken) {
        statement.bindText(1, entity.token)
      }
    }
  }

  public override fun insertData(pushToken: PushToken): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfPushToken.insert(_connection, pushToken)
  }

  public override fun deleteData(): Unit = performBlocking(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM PushToken")
    try {
      // Deletes every stored token in one step.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override fun getData(): PushToken? = performBlocking(__db, true, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM PushToken")
    try {
      val _columnIndexOfToken: Int = getColumnIndexOrThrow(_stmt, "token")
      val _result: PushToken?
      if (_stmt.step()) {
        val _tmpToken: String
        _tmpToken = _stmt.getText(_columnIndexOfToken)
        _result = PushToken(_tmpToken)
      } else {
        _result = null
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
