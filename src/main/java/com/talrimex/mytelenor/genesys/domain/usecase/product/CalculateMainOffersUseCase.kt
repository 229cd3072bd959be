/*
 * Runs the product configurator's main-offer calculation and turns its response or error into a
 * Result. Domain errors become failures unchanged, and any other exception becomes a failure
 * holding DomainError.Unknown around it.
 */
package com.talrimex.mytelenor.genesys.domain.usecase.product

import com.talrimex.mytelenor.genesys.domain.model.DomainError
import com.talrimex.mytelenor.genesys.domain.model.productconfigurator.CalculateMainOffersRequest
import com.talrimex.mytelenor.genesys.domain.model.productconfigurator.CalculateProductConfigurationResponse
import com.talrimex.mytelenor.genesys.domain.repository.product.ProductConfiguratorRepository
import java.util.concurrent.CancellationException

class CalculateMainOffersUseCase(
    private val productConfiguratorRepository: ProductConfiguratorRepository
) {
    suspend operator fun invoke(
        request: CalculateMainOffersRequest
    ): Result<CalculateProductConfigurationResponse> {
        return try {
            Result.success(productConfiguratorRepository.calculateMainOffers(request))
        } catch (error: CancellationException) {
            // This catch must stay ahead of the Exception catch: CancellationException is itself
            // an Exception, so placing it later would turn cancellation into a failed Result.
            throw error
        } catch (error: DomainError) {
            Result.failure(error)
        } catch (error: Exception) {
            // Keeps the original exception inside DomainError.Unknown so its cause is not lost.
            Result.failure(DomainError.Unknown(error))
        }
    }
}
