package com.talrimex.mytelenor.genesys.remote.dgw.apis

import app.core.BodyParam
import app.core.GetRequest
import app.core.PostRequest
import app.core.QueryParam
import com.talrimex.mytelenor.genesys.remote.dgw.model.AllowanceMobileResponseDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.BalanceMobileResponseDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.GetWidgetDataMobileRequestDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.WidgetDataDTO
import retrofit2.Response

/**
 * Allowance, balance and widget data lookups, where each call is suspend and may return null.
 * getAllowanceV0 uses app/v0/subscription-management, a different path from getAllowance, yet
 * parses the same AllowanceMobileResponseDTO. Both widget calls share request and response types,
 * and their body defaults to null.
 */
interface SubscriptionFunctionsApi {
    /**
     *
     *  Path : /service-catalog/allowance
     *
     * @param msisdn
     * @return [Response]<[AllowanceMobileResponseDTO]>
     */
    @GetRequest("app/v1/service-catalog/allowance")
    suspend fun getAllowance(@QueryParam("msisdn") msisdn: String): Response<AllowanceMobileResponseDTO>?

    /**
     *
     *  Path : /service-catalog/balance
     *
     * @param msisdn
     * @return [Response]<[BalanceMobileResponseDTO]>
     */
    @GetRequest("app/v1/service-catalog/balance")
    suspend fun getBalance(@QueryParam("msisdn") msisdn: String): Response<BalanceMobileResponseDTO>?


    @PostRequest("app/v1/widget/data")
    suspend fun getWidgetData(
       @BodyParam body: GetWidgetDataMobileRequestDTO? = null
    ): Response<WidgetDataDTO>?

    @GetRequest("app/v0/subscription-management")
    suspend fun getAllowanceV0(@QueryParam("msisdn") msisdn: String): Response<AllowanceMobileResponseDTO>?

    
 @PostRequest("app/v2/widget/data")
    suspend fun getWidgetDataV2(
       @BodyParam body: GetWidgetDataMobileRequestDTO? = null
    ): Response<WidgetDataDTO>?

}
