/*
 * Fetches the set-top box add-on offer for a cart. It asks the product configurator repository for
 * sub-offers of that one category and returns the first item as a Result. Domain errors come back
 * as failures, other exceptions are wrapped as unknown, and cancellation is rethrown.
 */
package com.talrimex.mytelenor.genesys.domain.usecase.product

import com.talrimex.mytelenor.genesys.domain.model.DomainError
import com.talrimex.mytelenor.genesys.domain.model.productconfigurator.CalculateSubOffersRequest
import com.talrimex.mytelenor.genesys.domain.model.productconfigurator.OfferCategories
import com.talrimex.mytelenor.genesys.domain.model.productconfigurator.ProductConfigurationItem
import com.talrimex.mytelenor.genesys.domain.repository.product.ProductConfiguratorRepository
import java.util.concurrent.CancellationException

class GetTvBoxOfferUseCase(
    private val productConfiguratorRepository: ProductConfiguratorRepository
) {
    suspend operator fun invoke(
        cartId: String
    ): Result<ProductConfigurationItem?> {
        return try {
            // Asks for only the set-top box add-on within this cart.
            val request = CalculateSubOffersRequest(
                cartId,
                listOf(OfferCategories.SET_TOP_BOX_ADDON)
            )

            val response = productConfiguratorRepository.calculateSubOffers(request)

            // An empty item list is a success holding null, not a failure.
            Result.success(response.items.firstOrNull())
        } catch (error: CancellationException) {
            // This is caught before the general Exception branch, so coroutine cancellation stops
            // the caller instead of becoming a failed Result.
            throw error
        } catch (error: DomainError) {
            Result.failure(error)
        } catch (error: Exception) {
            // Any other exception is wrapped in DomainError.Unknown, keeping its cause.
            Result.failure(DomainError.Unknown(error))
        }
    }
}
