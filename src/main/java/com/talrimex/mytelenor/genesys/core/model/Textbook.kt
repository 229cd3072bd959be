/*
 * Wraps an optional list of Locale entries that defaults to null.
 */
package com.talrimex.mytelenor.genesys.core.model

data class Textbook (
        val localisation: List<Locale>? = null
)
