/*
 * Wraps one repository lookup of document metadata in a cold Flow that emits a single Result,
 * either success or failure.
 */
package com.talrimex.mytelenor.genesys.document.domain.usecase

import com.talrimex.mytelenor.genesys.domain.model.document.DocumentMeta
import com.talrimex.mytelenor.genesys.domain.repository.document.DocumentManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetDocumentsUseCase @Inject constructor(
    private val repository: DocumentManagerRepository
) {
    /**
     * Nothing runs until the flow is collected, and each new collector triggers a fresh repository
     * call.
     */
    operator fun invoke(
        msisdn: String = "201234567"
    ): Flow<Result<List<DocumentMeta>>> = flow {
        val result = try {
            val documents = repository.getDocuments(msisdn)
            Result.success(documents)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        emit(result)
    }
}
