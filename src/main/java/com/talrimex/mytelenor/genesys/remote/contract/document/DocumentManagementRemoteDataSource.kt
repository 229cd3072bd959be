/*
 * Declares suspend calls to list document metadata for a number and to fetch one document's
 * binaries by type, id and number.
 */
package com.talrimex.mytelenor.genesys.remote.contract.document

import com.talrimex.mytelenor.genesys.domain.model.document.DocumentBinaries
import com.talrimex.mytelenor.genesys.domain.model.document.DocumentMeta

interface DocumentManagementRemoteDataSource {
    suspend fun getDocuments(msisdn: String): Result<List<DocumentMeta>>
    suspend fun getDocumentBinaries(docType: String, docId: String, msisdn: String): Result<DocumentBinaries>
}
