/*
 * Fetches a document as a File from the document manager repository by type, id and msisdn, and
 * reports the outcome as a Result instead of throwing.
 */
package com.talrimex.mytelenor.genesys.domain.usecase.document

import com.talrimex.mytelenor.genesys.domain.model.DomainError
import com.talrimex.mytelenor.genesys.domain.repository.document.DocumentManagerRepository
import java.io.File
import java.util.concurrent.CancellationException

class GetDocumentBinariesUseCase(private val repository: DocumentManagerRepository) {
    suspend operator fun invoke(
        docType: String,
        docId: String,
        msisdn: String
    ): Result<File> {
        return try {
            Result.success(repository.getDocumentBinaries(docType, docId, msisdn))
        } catch (error: CancellationException) {
            // Rethrown so coroutine cancellation still stops the caller rather than ending as a
            // failed Result.
            throw error
        } catch (error: DomainError) {
            Result.failure(error)
        } catch (error: Exception) {
            Result.failure(DomainError.Unknown(error))
        }
    }
}
