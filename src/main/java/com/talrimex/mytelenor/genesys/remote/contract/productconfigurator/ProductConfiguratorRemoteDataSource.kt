package com.talrimex.mytelenor.genesys.remote.contract.productconfigurator

import com.talrimex.mytelenor.genesys.domain.model.productconfigurator.CalculateMainOffersRequest
import com.talrimex.mytelenor.genesys.domain.model.productconfigurator.CalculateProductConfigurationResponse
import com.talrimex.mytelenor.genesys.domain.model.productconfigurator.CalculateSubOffersRequest

/**
 * Product Configurator Remote Data Source Contract
 *
 * Defines contracts for product configurator API operations:
 * - Calculate main offers
 * - Calculate sub-offers
 */
interface ProductConfiguratorRemoteDataSource {

    /**
     * Calculate main offers
     */
    suspend fun calculateMainOffers(
        request: CalculateMainOffersRequest
    ): Result<CalculateProductConfigurationResponse>

    /**
     * Calculate sub-offers
     */
    suspend fun calculateSubOffers(
        request: CalculateSubOffersRequest
    ): Result<CalculateProductConfigurationResponse>
}
