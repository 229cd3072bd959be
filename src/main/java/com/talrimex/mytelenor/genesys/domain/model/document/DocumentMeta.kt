/*
 * Immutable document metadata; only the date is nullable, and every other field is a required
 * non-null string.
 */
package com.talrimex.mytelenor.genesys.domain.model.document

import java.time.LocalDateTime

data class DocumentMeta(
    val id: String,
    val name: String,
    val category: String,
    val categoryGroup: String,
    val date: LocalDateTime?,
    val ban: String,
    val msisdn: String,
    val type: String
)
