/*
 * Runs the product configurator's sub-offer calculation for a request and returns the response as
 * a Result. Cancellation is rethrown, DomainError is returned as a failure as is, and any other
 * exception is wrapped in DomainError.Unknown.
 */
package com.talrimex.mytelenor.genesys.domain.usecase.product

import com.talrimex.mytelenor.genesys.domain.model.DomainError
import com.talrimex.mytelenor.genesys.domain.model.productconfigurator.CalculateProductConfigurationResponse
import com.talrimex.mytelenor.genesys.domain.model.productconfigurator.CalculateSubOffersRequest
import com.talrimex.mytelenor.genesys.domain.repository.product.ProductConfiguratorRepository
import java.util.concurrent.CancellationException

class CalculateSubOffersUseCase(
    private val productConfiguratorRepository: ProductConfiguratorRepository
) {
    suspend operator fun invoke(
        request: CalculateSubOffersRequest
    ): Result<CalculateProductConfigurationResponse> {
        return try {
            Result.success(productConfiguratorRepository.calculateSubOffers(request))
        } catch (error: CancellationException) {
            // Letting cancellation escape keeps structured concurrency working; catching it with
            // Exception below would hide it.
            throw error
        } catch (error: DomainError) {
            Result.failure(error)
        } catch (error: Exception) {
            // Any exception outside DomainError and cancellation ends up here.
            Result.failure(DomainError.Unknown(error))
        }
    }
}
