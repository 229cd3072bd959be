/*
 * Holds a price plan's id, name and attributes, any of which may be null.
 */
package com.talrimex.mytelenor.genesys.core.model

data class CurrentPricePlan(
    val id: String?,
    val name: String?,
    val attributes: List<String>?
)
