package com.talrimex.mytelenor.genesys.data.product

import com.talrimex.mytelenor.genesys.data.mapper.toDomainError
import com.talrimex.mytelenor.genesys.domain.model.productconfigurator.CalculateMainOffersRequest
import com.talrimex.mytelenor.genesys.domain.model.productconfigurator.CalculateProductConfigurationResponse
import com.talrimex.mytelenor.genesys.domain.model.productconfigurator.CalculateSubOffersRequest
import com.talrimex.mytelenor.genesys.domain.repository.product.ProductConfiguratorRepository
import com.talrimex.mytelenor.genesys.remote.contract.productconfigurator.ProductConfiguratorRemoteDataSource
import javax.inject.Inject

class ProductConfiguratorRepositoryImpl @Inject constructor(private val productConfiguratorRemoteDataSource: ProductConfiguratorRemoteDataSource) :
    ProductConfiguratorRepository {
    override suspend fun calculateMainOffers(
        request: CalculateMainOffersRequest,
    ): CalculateProductConfigurationResponse {
        val response = productConfiguratorRemoteDataSource.calculateMainOffers(request = request)
        // Checking for failure first means callers only ever see the converted error, never the
        // raw remote exception.
        response.exceptionOrNull()?.let { throw it.toDomainError() }
        // This is reached only on success, so getOrThrow just returns the value here.
        return response.getOrThrow()
    }

    override suspend fun calculateSubOffers(
        request: CalculateSubOffersRequest,
    ): CalculateProductConfigurationResponse {
        val response = productConfiguratorRemoteDataSource.calculateSubOffers(request = request)
        response.exceptionOrNull()?.let { throw it.toDomainError() }
        return response.getOrThrow()
    }

}
