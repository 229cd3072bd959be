package com.talrimex.mytelenor.genesys.remote.contract.productoverview

import com.talrimex.mytelenor.genesys.domain.model.productoverview.FixedBroadbandProductOverview
import com.talrimex.mytelenor.genesys.domain.model.productoverview.InstallationData

/**
 * Product Overview Remote Data Source Contract
 *
 * Defines contracts for product overview API operations:
 * - Get fixed broadband data
 * - Get product installation
 */
interface ProductOverviewRemoteDataSource {

    /**
     * Get fixed broadband product overview data
     */
    suspend fun getFixedBroadbandData(
        productId: String
    ): Result<FixedBroadbandProductOverview>

    /**
     * Get product installation data
     */
    suspend fun getProductInstallation(
        productId: String
    ): Result<InstallationData>
}
