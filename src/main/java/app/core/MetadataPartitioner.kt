/*
 * Picks the longest leading run of metadata entries whose combined size fits maxSize, counting a
 * starting size plus one separator after each entry. partition drops leading entries one by one
 * until some prefix fits.
 */
package app.core

class MetadataPartitioner(private val limit: Int) {

    fun takeWithinLimit(metadata: List<MetadataEntry>, maxSize: Long, initial: Int): List<MetadataEntry> {

        if (metadata.isEmpty()) return metadata

        val selectedEntries: MutableList<MetadataEntry> = ArrayList()
        var size = initial

        for (item in metadata) {

            // Example: initial 10, maxSize 20 and lengths 4, 5, 3 give sizes 15, 21, 25. Without
            // the trailing separator these are 14, 20 and 24, so only the first two entries are
            // taken.
            size += item.length() + 1

            if (size - 1 > maxSize)
                break

            selectedEntries.add(item)

        }

        return selectedEntries
    }

    fun partition(metadata: List<MetadataEntry>, maxSize: Long): Pair<List<MetadataEntry>, List<MetadataEntry>> {

        if (metadata.isEmpty()) return Pair(emptyList(), emptyList())

        val mutable = metadata.toMutableList()
        val dropped = mutableListOf<MetadataEntry>()

        var selected: List<MetadataEntry>

        do {

            selected = takeWithinLimit(mutable, maxSize, initial = limit)

            if (selected.isEmpty()) {
                val item: MetadataEntry = mutable.first()
                dropped.add(item)
                mutable.remove(item)
            }

        } while (selected.isEmpty() && mutable.isNotEmpty())

        return Pair(selected, dropped)
    }

}
