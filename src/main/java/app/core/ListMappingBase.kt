/*
 * Maps a MappableBody's items into a new ArrayList, or returns null for other subclasses or null
 * items.
 */
package app.core

abstract class ListMappingBase(val key: String) {
    fun mapItems(to: (Any?) -> Any?): ArrayList<Any?>? {
        if (this !is MappableBody) {
            return null
        }
        return this.items?.map(to)?.toCollection(ArrayList())
    }
}
