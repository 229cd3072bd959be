/*
 * Wraps a single insurance document id as a request model, with no other fields.
 */
package com.talrimex.mytelenor.genesys.core.model.uhi

data class InsuranceDocumentRequest(
    val documentId: String
)
