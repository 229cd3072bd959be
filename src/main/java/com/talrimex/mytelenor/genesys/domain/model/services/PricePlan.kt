/*
 * Holds a price plan's id, name and attribute strings, all nullable.
 */
package com.talrimex.mytelenor.genesys.domain.model.services

data class PricePlan(
    val id: String?,
    val name: String?,
    val attributes: List<String>?
)
