/*
 * Each call maps the source items by key, and for duplicate keys the last item is kept.
 */
package app.core

internal class KeyedEntryMapFactory(val source: ItemsHolder) : Function0<Any> {
    override fun invoke(): Any {
        return source.items.associateBy { item ->
            item.key
        }
    }
}
