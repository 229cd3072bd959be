/*
 * Supplies the item type string that both Product constructors set to SERVICE.
 */
package com.talrimex.mytelenor.genesys.base.exponea.event.service

enum class ItemType(val value: String) {
    SERVICE("service")
}
