/*
 * Declares the Retrofit endpoints for campaign content: cards, personal offers, an app inbox hard
 * id and service details. Three of the four calls are GETs keyed only by the msisdn header, and
 * each call returns a Response so that the HTTP status stays visible to the caller.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.apis

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Header
import retrofit2.http.Body
import com.talrimex.mytelenor.genesys.remote.dgw.model.BaseCardExponeaDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.CampaignOfferResponseHolderDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.HardIdMobileResponseDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.ServiceDetailRequestDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.ServiceDetailResponseDTO
import retrofit2.Response

interface PromotionFunctionsApi {

    @GET("app/v1/campaign/cards")
    suspend fun getCampaignCards(
        @Header("msisdn") msisdn: String
    ): Response<List<BaseCardExponeaDTO>>

    /**
     * This is the only call in this interface with a body. Its body parameter is non-null and has
     * no default, so every caller must build a ServiceDetailRequestDTO.
     */
    @POST("app/v1/campaign/serviceDetails")
    suspend fun getCampaignServiceDetails(
        @Body registerNumberDTO: ServiceDetailRequestDTO
    ): Response<ServiceDetailResponseDTO>

    @GET("app/v1/campaign/appinbox/hardid")
    suspend fun getHardId(
        @Header("msisdn") msisdn: String
    ): Response<HardIdMobileResponseDTO>

    @GET("app/v1/campaign/offers")
    suspend fun getPersonalOffers(
        @Header("msisdn") msisdn: String
    ): Response<CampaignOfferResponseHolderDTO>

}
