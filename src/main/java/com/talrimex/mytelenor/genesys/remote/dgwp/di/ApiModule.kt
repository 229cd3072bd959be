/*
 * Hilt module that turns the ApiClient named DIGITAL_GATEWAY_PLUS into Retrofit service interfaces
 * for address, checkout, document management, product configurator, product overview and shopping
 * cart calls. Each provider calls createService on that one client, so all six services share its
 * base URL and converters. No provider has a scope annotation, so Hilt may create a new service
 * instance for each injection.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.di

import com.talrimex.mytelenor.genesys.remote.dgwp.apis.AddressApi
import com.talrimex.mytelenor.genesys.remote.dgwp.apis.DocumentManagementApi
import com.talrimex.mytelenor.genesys.remote.dgwp.apis.GRIPCheckoutApi
import com.talrimex.mytelenor.genesys.remote.dgwp.apis.ProductConfiguratorApi
import com.talrimex.mytelenor.genesys.remote.dgwp.apis.ProductOverviewApi
import com.talrimex.mytelenor.genesys.remote.dgwp.apis.ShoppingCartApi
import com.talrimex.mytelenor.genesys.remote.dgwp.infrastructure.ApiClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named

@Module
@InstallIn(SingletonComponent::class)
internal object ApiModule {
    /**
     * The Named qualifier must match the one on the ApiClient provider; without it Hilt would look
     * for an unqualified ApiClient binding instead.
     */
    @Provides
    fun provideAddressApi(@Named(NetworkModule.DIGITAL_GATEWAY_PLUS) apiClient: ApiClient): AddressApi {
        return apiClient.createService(AddressApi::class.java)
    }

    @Provides
    fun provideCheckoutApi(@Named(NetworkModule.DIGITAL_GATEWAY_PLUS) apiClient: ApiClient): GRIPCheckoutApi {
        return apiClient.createService(GRIPCheckoutApi::class.java)
    }

    @Provides
    fun provideDocumentManagementApi(@Named(NetworkModule.DIGITAL_GATEWAY_PLUS) apiClient: ApiClient): DocumentManagementApi {
        return apiClient.createService(DocumentManagementApi::class.java)
    }

    @Provides
    fun provideProductConfiguratorApi(@Named(NetworkModule.DIGITAL_GATEWAY_PLUS) apiClient: ApiClient): ProductConfiguratorApi {
        return apiClient.createService(ProductConfiguratorApi::class.java)
    }

    @Provides
    fun provideProductOverviewApi(@Named(NetworkModule.DIGITAL_GATEWAY_PLUS) apiClient: ApiClient): ProductOverviewApi {
        return apiClient.createService(ProductOverviewApi::class.java)
    }

    @Provides
    fun provideShoppingCartApi(@Named(NetworkModule.DIGITAL_GATEWAY_PLUS) apiClient: ApiClient): ShoppingCartApi {
        return apiClient.createService(ShoppingCartApi::class.java)
    }
}
