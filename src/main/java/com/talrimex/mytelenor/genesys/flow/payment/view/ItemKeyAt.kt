/*
 * Turns a list index into an item key by applying the key function to the item at that index.
 */
package com.talrimex.mytelenor.genesys.flow.payment.view

internal class ItemKeyAt(private val key: Function1<Any, Any>, private val items: List<Any>): Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return key.invoke(items[index])
    }
}
