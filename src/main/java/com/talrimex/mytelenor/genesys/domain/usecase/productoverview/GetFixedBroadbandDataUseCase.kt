/*
 * Loads the fixed broadband overview for a product id through the product overview repository and
 * returns it inside a Result.
 */
package com.talrimex.mytelenor.genesys.domain.usecase.productoverview

import com.talrimex.mytelenor.genesys.domain.model.DomainError
import com.talrimex.mytelenor.genesys.domain.model.productoverview.FixedBroadbandProductOverview
import com.talrimex.mytelenor.genesys.domain.repository.productoverview.ProductOverviewRepository
import java.util.concurrent.CancellationException

class GetFixedBroadbandDataUseCase(
    private val repository: ProductOverviewRepository,
) {
    suspend operator fun invoke(productId: String): Result<FixedBroadbandProductOverview> =
        try {
            Result.success(repository.getFixedBroadbandData(productId))
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the calling coroutine still ends. DomainError stays as
            // is, and other exceptions become DomainError.Unknown.
            throw e
        } catch (e: DomainError) {
            Result.failure(e)
        } catch (e: Exception) {
            Result.failure(DomainError.Unknown(e))
        }
}
