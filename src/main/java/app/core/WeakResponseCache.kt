/*
 * Keeps cached images per key through weak references, so an image can be collected while its
 * entry remains until a purge. Each key's list is ordered newest first, which lets get return the
 * newest image that is still reachable, together with its extras. Gets and sets are counted and
 * periodically trigger purgeStale, which drops cleared references and any keys left empty.
 */
package app.core

import java.lang.ref.WeakReference

// Weakly held values per key, each list ordered by descending timestamp.
internal class WeakResponseCache : WeakCache {
    class Entry(
        val reference: WeakReference<CachedImage>,
        val extras: Map<String, Any?>,
        val timestamp: Long
    )

    private val entries = mutableMapOf<ImageCache.Key, ArrayList<Entry>>()

    private var operationCount = 0

    private fun recordOperation() {
        // Post-increment compares the old count, so the eleventh call after a reset triggers the
        // purge.
        if (operationCount++ >= OPERATIONS_BEFORE_PURGE) {
            purgeStale()
        }
    }

    override fun get(
        key: ImageCache.Key
    ): ImageCache.Value? {
        val list = entries[key] ?: return null
        var result: ImageCache.Value? = null
        for (entry in list) {
            val bitmap = entry.reference.get() ?: continue
            val metadata = ImageCache.Value(
                bitmap,
                entry.extras
            )
            result = metadata
            break
        }
        recordOperation()
        return result
    }

    override fun set(
        key: ImageCache.Key,
        image: CachedImage,
        map: Map<String, Any>,
        timestamp: Long
    ) {
        val list = entries.getOrPut(key) { arrayListOf() }
        val entry = Entry(
            reference = WeakReference(image),
            extras = map,
            timestamp = timestamp
        )
        when {
            // The loop stops at the first entry that is not newer and replaces it if it holds the
            // same image, otherwise inserting before it. In [30, 20, 10] a new 20 goes to index 1,
            // while an older 5, or any entry for an empty list, is appended.
            list.isNotEmpty() && timestamp >= list.last().timestamp -> for (
                i in list.indices
            ) {
                if (timestamp < list[i].timestamp) {
                    continue
                }
                if (list[i].reference.get() === image) {
                    list[i] = entry
                } else {
                    list.add(i, entry)
                }
                break
            }

            else -> list += entry
        }
        recordOperation()
    }

    fun purgeStale() {
        operationCount = 0
        // Iterates over a copy of the keys so that removing keys from the map does not disturb the
        // loop.
        entries.keys.toList().forEach { key ->
            val list = entries[key] ?: return@forEach
            if (list.size <= 1) {
                if (
                    list.firstOrNull()
                    ?.reference
                    ?.get() == null
                ) {
                    entries.remove(key = key)
                }
                return@forEach
            }
            // shifts the index back for every entry already removed
            var decrement = 0
            // For [dead, live, dead], the first removal shifts live to index 0, so later checks
            // subtract one, leaving [live].
            for (i in 0 until list.size) {
                if (list[i - decrement].reference.get() == null) {
                    list.removeAt(index = i - decrement)
                    decrement++
                }
            }
            if (list.isEmpty()) {
                entries.remove(key = key)
            }
        }
    }

    override fun clear() {
        operationCount = 0
        entries.clear()
    }

    override fun remove(key: ImageCache.Key): Boolean = entries.remove(key = key) != null

    internal companion object {
        private const val OPERATIONS_BEFORE_PURGE = 10
    }
}
