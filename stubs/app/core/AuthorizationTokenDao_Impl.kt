// Stand-in for the chat SDK's Room DAO implementation behind AuthorizationDatabase (the SDK's core is
// not served): reads and writes DatabaseAuthorizationToken through the Room database, SQL with parameters.
package app.core

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable

class AuthorizationTokenDao_Impl(private val db: RoomDatabase) : AuthEntryReader {

    private val insertionAdapter = object : EntityInsertionAdapter<AuthEntry>(db) {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `DatabaseAuthorizationToken` (`jwt`,`refreshToken`,`lastEventId`,`isAuthenticated`) VALUES (?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: AuthEntry) {
            statement.bindString(1, entity.rawJwt)
            statement.bindString(2, entity.refreshToken)
            statement.bindString(3, entity.lastEventId)
            statement.bindLong(4, if (entity.isAuthenticated) 1L else 0L)
        }
    }

    override suspend fun saveAuthOrThrow(authEntry: AuthEntry) {
        val rowId = CoroutinesRoom.execute(db, true, Callable {
            db.beginTransaction()
            try {
                insertionAdapter.insertAndReturnId(authEntry).also { db.setTransactionSuccessful() }
            } finally {
                db.endTransaction()
            }
        })
        check(rowId != -1L) { "Authorization token was not saved" }
    }

    override suspend fun getAuthEntry(isAuthenticated: Boolean): AuthEntry? {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM DatabaseAuthorizationToken WHERE isAuthenticated = ?", 1)
        query.bindLong(1, if (isAuthenticated) 1L else 0L)
        return CoroutinesRoom.execute(db, false, Callable {
            val cursor = db.query(query)
            try {
                if (cursor.moveToFirst()) {
                    AuthEntry(
                        rawJwt = cursor.getString(cursor.getColumnIndexOrThrow("jwt")),
                        refreshToken = cursor.getString(cursor.getColumnIndexOrThrow("refreshToken")),
                        lastEventId = cursor.getString(cursor.getColumnIndexOrThrow("lastEventId")),
                        isAuthenticated = cursor.getInt(cursor.getColumnIndexOrThrow("isAuthenticated")) != 0,
                    )
                } else {
                    null
                }
            } finally {
                cursor.close()
                query.release()
            }
        })
    }

    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
