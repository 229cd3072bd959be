/*
 * Groups circle, details and top-up history, any of which may be null.
 */
package com.talrimex.mytelenor.genesys.core.model

data class Summary(
    val circle: Circle?,
    val details: Details?,
    val topupHistory: List<TopupHistory>?
)
