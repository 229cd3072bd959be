/*
 * Holds an optional language code with its optional key-to-text map.
 */
package com.talrimex.mytelenor.genesys.domain.model.utility

data class Locale(
    val languageCode: String? = null,
    val texts: Map<String, String>? = null
)
