/*
 * Declares the Retrofit endpoints for a subscriber's allowance, balance and widget data, each a
 * suspend call that returns a nullable Retrofit Response, so callers check both the HTTP status
 * and the body. Allowance can be read from a v1 service-catalog path or a v0
 * subscription-management path with the same response type. Widget data can be read from a v1 or a
 * v2 path that take the same request body.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.apis

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import com.talrimex.mytelenor.genesys.remote.dgw.model.AllowanceMobileResponseDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.BalanceMobileResponseDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.GetWidgetDataMobileRequestDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.WidgetDataDTO
import retrofit2.Response

/**
 * Retrofit builds the implementation from these annotations, and each path has no leading slash,
 * so it is resolved against the base URL of the Retrofit instance that creates it.
 */
interface SubscriptionFunctionsApi {
    /**
     *
     *  Path : /service-catalog/allowance
     *
     * @param msisdn
     * @return [Response]<[AllowanceMobileResponseDTO]>
     */
    @GET("app/v1/service-catalog/allowance")
    suspend fun getAllowance(@Query("msisdn") msisdn: String): Response<AllowanceMobileResponseDTO>?

    /**
     *
     *  Path : /service-catalog/balance
     *
     * @param msisdn
     * @return [Response]<[BalanceMobileResponseDTO]>
     */
    @GET("app/v1/service-catalog/balance")
    suspend fun getBalance(@Query("msisdn") msisdn: String): Response<BalanceMobileResponseDTO>?


    @POST("app/v1/widget/data")
    suspend fun getWidgetData(
       @Body body: GetWidgetDataMobileRequestDTO? = null
    ): Response<WidgetDataDTO>?

    @GET("app/v0/subscription-management")
    suspend fun getAllowanceV0(@Query("msisdn") msisdn: String): Response<AllowanceMobileResponseDTO>?

    
 @POST("app/v2/widget/data")
    suspend fun getWidgetDataV2(
       @Body body: GetWidgetDataMobileRequestDTO? = null
    ): Response<WidgetDataDTO>?

}
