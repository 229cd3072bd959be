/*
 * Groups an optional list of Locale entries, defaulting to null.
 */
package com.talrimex.mytelenor.genesys.domain.model.utility

data class Textbook(
    val localisation: List<Locale>? = null
)
