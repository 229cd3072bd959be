/*
 * Immutable result of an order: a readable id and contact details, each possibly null.
 */
package com.talrimex.mytelenor.genesys.domain.model.checkout

data class OrderResponse(
    val orderHumanReadableId: String?,
    val emailAddress: String?,
    val phoneNumber: String?
)
