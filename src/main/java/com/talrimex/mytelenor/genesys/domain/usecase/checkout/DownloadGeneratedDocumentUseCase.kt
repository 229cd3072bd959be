/*
 * Fetches a generated document's PDF for a cart as a Uri wrapped in Result.
 */
package com.talrimex.mytelenor.genesys.domain.usecase.checkout

import android.net.Uri
import com.talrimex.mytelenor.genesys.domain.model.DomainError
import com.talrimex.mytelenor.genesys.domain.repository.checkout.CheckoutRepository
import java.util.concurrent.CancellationException

class DownloadGeneratedDocumentUseCase(
    private val repository: CheckoutRepository,
) {
    suspend operator fun invoke(documentId: String, cartId: String): Result<Uri> =
        try {
            // The arguments reach the repository in the other order, cartId first and then
            // documentId, so callers must pass documentId first here.
            Result.success(repository.getGeneratedDocumentPdf(cartId, documentId))
        } catch (e: CancellationException) {
            // Cancellation propagates, DomainError stays as is and other exceptions become
            // DomainError.Unknown.
            throw e
        } catch (e: DomainError) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(DomainError.Unknown(e))
        }
}
