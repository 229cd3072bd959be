package com.talrimex.mytelenor.genesys.domain.model.checkout

/**
 * Represents a document in a checkout contract.
 *
 * @property id The unique identifier for the document.
 * @property type The type of the document.
 * @property displayName The display name of the document, can be null.
 */
data class CheckoutContractDocument(
    val id: String,
    val type: String,
    val displayName: String? = null,
)
