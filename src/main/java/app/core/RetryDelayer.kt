/*
 * Builds upsert from the DAO's insert and update, keeping each insert result except where
 * processAfterDelay substitutes an update.
 */
package app.core

abstract class RetryDelayer : ConversationTableDao {
    override suspend fun upsert(item: Any?): Any? {
        return processAfterDelay(item, insert(item))
    }

    override suspend fun upsertAll(entries: List<Any?>): List<Any?> {
        val delays = insertAll(entries)
        val result = delays.toMutableList()
        // Results pair with entries by index, so insertAll must return one value per entry, in
        // order. For example, entries [a, b] with inserts [5, -1] update b and yield [5, 0].
        for (i in delays.indices) {
            result[i] = processAfterDelay(entries[i], delays[i])
        }
        return result
    }

    // -1 falls back to update(item) and yields 0.
    private suspend fun processAfterDelay(item: Any?, delay: Long): Long {
        if (delay != -1L) return delay
        update(item)
        return 0L
    }
}
