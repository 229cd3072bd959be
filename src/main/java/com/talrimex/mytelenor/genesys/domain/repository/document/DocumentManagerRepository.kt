/*
 * Lists document metadata for a subscriber number and fetches one document's content as a File.
 */
package com.talrimex.mytelenor.genesys.domain.repository.document

import com.talrimex.mytelenor.genesys.domain.model.DomainError
import com.talrimex.mytelenor.genesys.domain.model.document.DocumentMeta
import java.io.File

interface DocumentManagerRepository {
    @Throws(DomainError::class)
    suspend fun getDocuments(
        msisdn: String
    ): List<DocumentMeta>

    suspend fun getDocumentBinaries(
        docType: String,
        docId: String,
        msisdn: String
    ): File
}
