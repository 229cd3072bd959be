/*
 * Both calls take their own request type and return the same
 * CalculateProductConfigurationResponse, so main-offer and sub-offer calculations share one result
 * model.
 */
package com.talrimex.mytelenor.genesys.domain.repository.product

import com.talrimex.mytelenor.genesys.domain.model.productconfigurator.CalculateMainOffersRequest
import com.talrimex.mytelenor.genesys.domain.model.productconfigurator.CalculateProductConfigurationResponse
import com.talrimex.mytelenor.genesys.domain.model.productconfigurator.CalculateSubOffersRequest

interface ProductConfiguratorRepository {
    suspend fun calculateMainOffers(
        request: CalculateMainOffersRequest
    ): CalculateProductConfigurationResponse

    /**
     * Differs from calculateMainOffers only in its request type.
     */
    suspend fun calculateSubOffers(
        request: CalculateSubOffersRequest
    ): CalculateProductConfigurationResponse
}
