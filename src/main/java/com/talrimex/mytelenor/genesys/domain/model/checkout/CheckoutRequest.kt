package com.talrimex.mytelenor.genesys.domain.model.checkout

// Request body for a checkout step
data class CheckoutRequest(
    val fields: List<FieldValue>?
)
