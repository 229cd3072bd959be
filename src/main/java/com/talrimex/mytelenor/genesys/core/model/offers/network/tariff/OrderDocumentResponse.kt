/*
 * Immutable value for one document; only content may be null, so callers must handle its absence.
 */
package com.talrimex.mytelenor.genesys.core.model.offers.network.tariff

data class OrderDocumentResponse(
    val documentId: String,
    val name: String,
    val content: String?,
    val categoryId: String,
    val state: String
)
