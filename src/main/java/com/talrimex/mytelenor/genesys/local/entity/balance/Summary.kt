/*
 * Groups an optional circle, its details and its top-up history list.
 */
package com.talrimex.mytelenor.genesys.local.entity.balance

data class Summary(
    val circle: Circle?,
    val details: Details?,
    val topupHistory: List<TopupHistory>?
)
