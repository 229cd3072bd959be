/*
 * Lists item types, each carrying its lowercase string form in value.
 */
package com.talrimex.mytelenor.genesys.base.exponea.`object`

enum class ItemType(val value: String) {
    SERVICE("service");

}
