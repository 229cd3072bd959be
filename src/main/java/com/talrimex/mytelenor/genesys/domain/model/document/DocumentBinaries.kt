/*
 * Document payload and its file details; every field is nullable.
 */
package com.talrimex.mytelenor.genesys.domain.model.document

data class DocumentBinaries(
    val fileName: String?,
    val contentType: String?,
    val data: String?,
    val size: Int?
)
