/*
 * Groups two non-null lists of Document, kept under hu and en.
 */
package com.talrimex.mytelenor.genesys.core.model.uhi

import com.talrimex.mytelenor.genesys.core.model.Document

data class InsuranceDocuments(
    val hu: List<Document>,
    val en: List<Document>
)
