/*
 * Exposes each gateway API interface to Hilt's singleton component. Every provider here asks the
 * injected ApiClient to build an implementation of one interface from its class object. All
 * thirteen providers have the same shape: one ApiClient in, one createService call out, and
 * nothing else. So the base URL, HTTP client and converters each service uses are set entirely by
 * how ApiClient is provided. None carries a scope annotation, so Dagger calls the method again,
 * and createService runs again, for every injection point that requests that interface.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.di

import com.talrimex.mytelenor.genesys.remote.dgw.apis.AccountFunctionsApi
import com.talrimex.mytelenor.genesys.remote.dgw.apis.CommonFunctionsApi
import com.talrimex.mytelenor.genesys.remote.dgw.apis.EngageFunctionsApi
import com.talrimex.mytelenor.genesys.remote.dgw.apis.NetworkSecurityFunctionsApi
import com.talrimex.mytelenor.genesys.remote.dgw.apis.PaymentFunctionsApi
import com.talrimex.mytelenor.genesys.remote.dgw.apis.PromotionFunctionsApi
import com.talrimex.mytelenor.genesys.remote.dgw.apis.ServiceOrderFunctionsApi
import com.talrimex.mytelenor.genesys.remote.dgw.apis.SubscriptionFunctionsApi
import com.talrimex.mytelenor.genesys.remote.dgw.apis.UtilityFunctionsApi
import com.talrimex.mytelenor.genesys.remote.dgw.apis.VasFunctionsApi
import com.talrimex.mytelenor.genesys.remote.dgw.apis.YoloAftersalesFunctionsApi
import com.talrimex.mytelenor.genesys.remote.dgw.apis.YoloKYCFunctionsApi
import com.talrimex.mytelenor.genesys.remote.dgw.apis.YoloOnboardingFunctionsApi
import com.talrimex.mytelenor.genesys.remote.dgw.infrastructure.ApiClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Declared as an object so Dagger can call the providers without creating a module instance.
 * Installing it in SingletonComponent makes these bindings visible app-wide, but it does not make
 * them singletons.
 */
@Module
@InstallIn(SingletonComponent::class)
object DgwApiModule {

    /**
     * To add a gateway interface, add one more provider of this form. A second provider for the
     * same interface type would be a duplicate binding and would fail the Dagger build.
     */
    @Provides
    fun provideAccountApi(apiClient: ApiClient): AccountFunctionsApi = apiClient.createService(AccountFunctionsApi::class.java)

    @Provides
    fun provideCommonApi(apiClient: ApiClient): CommonFunctionsApi = apiClient.createService(CommonFunctionsApi::class.java)

    @Provides
    fun provideEngageApi(apiClient: ApiClient): EngageFunctionsApi = apiClient.createService(EngageFunctionsApi::class.java)

    @Provides
    fun provideNetworkSecurityApi(apiClient: ApiClient): NetworkSecurityFunctionsApi = apiClient.createService(NetworkSecurityFunctionsApi::class.java)

    @Provides
    fun providePaymentApi(apiClient: ApiClient): PaymentFunctionsApi = apiClient.createService(PaymentFunctionsApi::class.java)

    @Provides
    fun providePromotionApi(apiClient: ApiClient): PromotionFunctionsApi = apiClient.createService(PromotionFunctionsApi::class.java)

    @Provides
    fun provideServiceOrderApi(apiClient: ApiClient): ServiceOrderFunctionsApi = apiClient.createService(ServiceOrderFunctionsApi::class.java)

    @Provides
    fun provideSubscriptionApi(apiClient: ApiClient): SubscriptionFunctionsApi = apiClient.createService(SubscriptionFunctionsApi::class.java)

    @Provides
    fun provideUtilityApi(apiClient: ApiClient): UtilityFunctionsApi = apiClient.createService(UtilityFunctionsApi::class.java)

    @Provides
    fun provideVasApi(apiClient: ApiClient): VasFunctionsApi = apiClient.createService(VasFunctionsApi::class.java)

    @Provides
    fun provideYoloAfterSalesApi(apiClient: ApiClient): YoloAftersalesFunctionsApi = apiClient.createService(YoloAftersalesFunctionsApi::class.java)

    @Provides
    fun provideYoloKycApi(apiClient: ApiClient): YoloKYCFunctionsApi = apiClient.createService(YoloKYCFunctionsApi::class.java)

    @Provides
    fun provideYoloOnboardingApi(apiClient: ApiClient): YoloOnboardingFunctionsApi = apiClient.createService(YoloOnboardingFunctionsApi::class.java)
}
