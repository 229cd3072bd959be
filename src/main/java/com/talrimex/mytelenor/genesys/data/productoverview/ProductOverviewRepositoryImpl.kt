package com.talrimex.mytelenor.genesys.data.productoverview

import com.talrimex.mytelenor.genesys.data.mapper.toDomainError
import com.talrimex.mytelenor.genesys.domain.model.productoverview.FixedBroadbandProductOverview
import com.talrimex.mytelenor.genesys.domain.model.productoverview.InstallationData
import com.talrimex.mytelenor.genesys.domain.repository.productoverview.ProductOverviewRepository
import com.talrimex.mytelenor.genesys.remote.contract.productoverview.ProductOverviewRemoteDataSource
import javax.inject.Inject

class ProductOverviewRepositoryImpl @Inject constructor(private val productOverviewRemoteDataSource: ProductOverviewRemoteDataSource) :
    ProductOverviewRepository {
    override suspend fun getFixedBroadbandData(productId: String): FixedBroadbandProductOverview {
        val response = productOverviewRemoteDataSource.getFixedBroadbandData(productId = productId)
        // A failure is thrown as the converted domain error rather than the original remote
        // exception.
        response.exceptionOrNull()?.let {
            throw it.toDomainError()
        }
        return response.getOrThrow()
    }

    override suspend fun getProductInstallation(productId: String): InstallationData {
        val response = productOverviewRemoteDataSource.getProductInstallation(productId = productId)
        response.exceptionOrNull()?.let { throw it.toDomainError() }
        // This cannot throw, because the failure case has already exited above.
        return response.getOrThrow()
    }
}
