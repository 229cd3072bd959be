/*
 * Loads installation data for a product id via the repository's getProductInstallation and wraps
 * the result in a Result.
 */
package com.talrimex.mytelenor.genesys.domain.usecase.productoverview

import com.talrimex.mytelenor.genesys.domain.model.DomainError
import com.talrimex.mytelenor.genesys.domain.model.productoverview.InstallationData
import com.talrimex.mytelenor.genesys.domain.repository.productoverview.ProductOverviewRepository
import java.util.concurrent.CancellationException

class GetInstallationDataUseCase(
    private val repository: ProductOverviewRepository,
) {
    suspend operator fun invoke(productId: String): Result<InstallationData> =
        try {
            Result.success(repository.getProductInstallation(productId))
        } catch (e: CancellationException) {
            // Cancellation propagates. A DomainError is returned unchanged, and any other
            // Exception is wrapped as DomainError.Unknown.
            throw e
        } catch (e: DomainError) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(DomainError.Unknown(e))
        }
}
