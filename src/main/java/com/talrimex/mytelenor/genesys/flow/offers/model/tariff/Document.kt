/*
 * One document's id and name, with content and DocumentState that may each be null.
 */
package com.talrimex.mytelenor.genesys.flow.offers.model.tariff

import com.talrimex.mytelenor.genesys.core.model.offers.domain.tariff.DocumentState

data class Document(
    val documentId: String,
    val name: String,
    val content: String?,
    val state: DocumentState?
)
