package com.talrimex.mytelenor.genesys.remote.dgw.apis

import OKL.c16
import OKL.kl9
import OKL.nf6
import OKL.ql0
import com.talrimex.mytelenor.genesys.remote.dgw.model.BaseCardExponeaDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.CampaignOfferResponseHolderDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.HardIdMobileResponseDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.ServiceDetailRequestDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.ServiceDetailResponseDTO
import retrofit2.Response

interface PromotionFunctionsApi {

    /**
     * Cards, hard id and offers are all keyed only by msisdn, with no body.
     */
    @c16("app/v1/campaign/cards")
    suspend fun getCampaignCards(
        @nf6("msisdn") msisdn: String
    ): Response<List<BaseCardExponeaDTO>>

    /**
     * Unlike the other request bodies, this one has no null default. Callers must always build a
     * ServiceDetailRequestDTO.
     */
    @kl9("app/v1/campaign/serviceDetails")
    suspend fun getCampaignServiceDetails(
        @ql0 registerNumberDTO: ServiceDetailRequestDTO
    ): Response<ServiceDetailResponseDTO>

    @c16("app/v1/campaign/appinbox/hardid")
    suspend fun getHardId(
        @nf6("msisdn") msisdn: String
    ): Response<HardIdMobileResponseDTO>

    @c16("app/v1/campaign/offers")
    suspend fun getPersonalOffers(
        @nf6("msisdn") msisdn: String
    ): Response<CampaignOfferResponseHolderDTO>

}
