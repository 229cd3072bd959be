/*
 * Fetches, per product id, the fixed broadband overview and its installation data as two separate
 * suspending calls.
 */
package com.talrimex.mytelenor.genesys.domain.repository.productoverview

import com.talrimex.mytelenor.genesys.domain.model.productoverview.FixedBroadbandProductOverview
import com.talrimex.mytelenor.genesys.domain.model.productoverview.InstallationData

interface ProductOverviewRepository {
    suspend fun getFixedBroadbandData(
        productId: String
    ): FixedBroadbandProductOverview

    suspend fun getProductInstallation(
        productId: String
    ): InstallationData
}
