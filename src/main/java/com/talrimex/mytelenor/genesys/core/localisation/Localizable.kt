/*
 * Contract for an item that has a key and can produce its localized string.
 */
package com.talrimex.mytelenor.genesys.core.localisation

interface Localizable {
    fun localized(): String
    val key: String
}
