/*
 * Passes the item's key and a LoadBlock for owner and item to the owner's loader.
 */
package app.core

class LoadRunner(
    val owner: LoadOwner,
    val item: LoadItem,
) {
    suspend fun run() {
        val loader = owner.loader
        loader.load(item.key, LoadBlock(owner, item))
    }
}
