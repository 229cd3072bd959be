// Stand-in for the chat SDK's generic table DAO (the SDK's core is not served): a row is inserted and
// read back by id (-1 when it was ignored), updated, or upserted; RetryDelayer gives the upserts.
package app.core

interface ConversationTableDao {
    suspend fun insert(item: Any?): Long

    suspend fun insertAll(entries: List<Any?>): List<Long>

    suspend fun update(item: Any?): Int

    suspend fun upsert(item: Any?): Any?

    suspend fun upsertAll(entries: List<Any?>): List<Any?>
}
