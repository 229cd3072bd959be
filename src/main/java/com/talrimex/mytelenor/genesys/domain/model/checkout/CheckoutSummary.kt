package com.talrimex.mytelenor.genesys.domain.model.checkout

/**
 * Represents the summary of a checkout process.
 *
 * @property fields A list of field values included in the checkout summary.
 */
data class CheckoutSummary(
    val fields: List<FieldValue>?,
)
