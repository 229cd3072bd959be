/*
 * A document attached to an Order, whose content and DocumentState may both be null.
 */
package com.talrimex.mytelenor.genesys.core.model.offers.domain.tariff

data class OrderDocument(
    val documentId: String,
    val name: String,
    val content: String?,
    val categoryId: String,
    val state: DocumentState?
)
