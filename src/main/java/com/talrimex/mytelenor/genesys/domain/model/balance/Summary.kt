/*
 * Groups a balance's Circle, its Details and a top-up history, each of which may be null.
 */
package com.talrimex.mytelenor.genesys.domain.model.balance

data class Summary(
    val circle: Circle?,
    val details: Details?,
    val topupHistory: List<TopupHistory>?
)
