package com.talrimex.mytelenor.genesys.remote.dgw.apis

import app.core.BodyParam
import app.core.DeleteRequest
import app.core.GetRequest
import app.core.PathParam
import app.core.PostRequest
import app.core.PutRequest
import app.core.QueryParam
import app.core.ValueParam
import com.talrimex.mytelenor.genesys.remote.dgw.model.AvailableServicesDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.CancelServiceMobileResponseDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.ConfirmServiceMobileResponseDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.ConfirmationRequestDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.CurrentServicesDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.OrderCampaignOfferRequestDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.OrderServiceMobileResponseDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.PricePlanDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.TransferServiceMobileRequestDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.XTVChangeServiceMobileRequestDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.XTVGetAccountMobileResponseDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.XTVProductOfferResponseMobileDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.XTVProductOfferResponseMobileV2DTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.XTVProductOrderMobileRequestDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.XTVProductOrderMobileResponseDTO
import retrofit2.Response

interface ServiceOrderFunctionsApi {
    /**
     *
     *  Path : /xtv/product-order
     *
     * @param msisdn
     * @return [Response]<[XTVProductOrderMobileResponseDTO]>
     */
    @DeleteRequest("app/v1/xtv/product-order")
    @Deprecated(message = "This api was deprecated")
    suspend fun xtvProductCancelServiceOld(
        @QueryParam("msisdn") msisdn: String
    ): Response<XTVProductOrderMobileResponseDTO>?

    /**
     *
     *  Path : /xtv/product-order
     *
     * @param msisdn
     * @return [Response]<[XTVProductOrderMobileResponseDTO]>
     */
    @PostRequest("app/v1/xtv/product-order")
    suspend fun xtvProductOrderService(
        @QueryParam("msisdn") msisdn: String,
        @BodyParam body: XTVProductOrderMobileRequestDTO? = null
    ): Response<XTVProductOrderMobileResponseDTO>?

    /**
     *
     *  Path : /xtv/product-order
     *
     * @param msisdn
     * @return [Response]<[XTVProductOrderMobileResponseDTO]>
     */
    @PutRequest("app/v1/xtv/product-order")
    suspend fun xtvChangeService(
        @QueryParam("msisdn") msisdn: String, @BodyParam body: XTVChangeServiceMobileRequestDTO? = null
    ): Response<XTVProductOrderMobileResponseDTO>?

    /**
     *
     *  Path : /xtv/product-order/{productId}
     *
     * @param msisdn
     * @return [Response]<[XTVProductOrderMobileResponseDTO]>
     */
    @DeleteRequest("app/v1/xtv/product-order/{productId}")
    suspend fun xtvProductCancelService(
        @QueryParam("msisdn") msisdn: String,
        @PathParam("productId") productId: String
    ): Response<XTVProductOrderMobileResponseDTO>?

    /**
     * This method is used to get the XTV accounts of an email
     * Path : /xtv/accounts
     *
     * @param email
     * @return [Response]<[XTVGetAccountMobileResponseDTO]>
     */
    @GetRequest("app/v1/xtv/accounts")
    suspend fun xtvGetAccount(@ValueParam("email") email: String): Response<XTVGetAccountMobileResponseDTO>?

    /**
     * This method is used to get available products of XTV
     * Path : /xtv/offer
     *
     * @return [Response]<[XTVProductOfferResponseMobileDTO]>
     */
    @GetRequest("app/v1/xtv/offer")
    suspend fun xtvGetAvailableOffers(): Response<XTVProductOfferResponseMobileDTO>?

    /**
     * This method is used to get available products of XTV
     * Path : /app/v2/xtv/offer
     *
     * @return [Response]<[XTVProductOfferResponseMobileV2DTO]>
     */
    @GetRequest("app/v2/xtv/offer")
    suspend fun xtvGetAvailableOffersV2(): Response<XTVProductOfferResponseMobileV2DTO>?



    /**
     *
     *  Path : /services
     *
     * @param msisdn
     * @return [Response]<[OrderServiceMobileResponseDTO]>
     */
    @PostRequest("app/v1/services")
    suspend fun orderService(
        @QueryParam("msisdn") msisdn: String,
        @ValueParam("serviceId") serviceId: String,
        @ValueParam("serviceName") serviceName: String,
        @ValueParam("servicePrice") servicePrice: Double
    ): Response<OrderServiceMobileResponseDTO>?

    /**
     *
     *  Path : /services
     *
     * @param msisdn
     * @return [Response]<[CancelServiceMobileResponseDTO]>
     */
    @DeleteRequest("app/v1/services")
    suspend fun cancelService(
        @QueryParam("msisdn") msisdn: String,
        @ValueParam("serviceId") serviceId: String,
        @ValueParam("serviceName") serviceName: String,
        @ValueParam("servicePrice") servicePrice: Double
    ): Response<CancelServiceMobileResponseDTO>?

    /**
     *
     *  Path : /services/confirm
     *
     * @param msisdn
     * @return [Response]<[ConfirmServiceMobileResponseDTO]>
     */
    @PostRequest("app/v1/services/confirm")
    suspend fun confirmService(
        @QueryParam("msisdn") msisdn: String, @BodyParam body: ConfirmationRequestDTO? = null
    ): Response<ConfirmServiceMobileResponseDTO>?

    /**
     *
     *  Path : /services/campaign
     *
     * @param msisdn
     * @return [Response]<[OrderServiceMobileResponseDTO]>
     */
    @PostRequest("app/v1/services/campaign")
    suspend fun orderCampaignOffer(
        @QueryParam("msisdn") msisdn: String, @BodyParam body: OrderCampaignOfferRequestDTO? = null
    ): Response<OrderServiceMobileResponseDTO>?


    @PostRequest("app/v3/services/campaign")
    suspend fun orderCampaignOfferV3(
        @QueryParam("msisdn") msisdn: String, @BodyParam body: OrderCampaignOfferRequestDTO? = null
    ): Response<OrderServiceMobileResponseDTO>?


    /**
     * This method is used to get current Services
     * Path : /services/current
     *
     * @param msisdn
     * @return [Response]<[CurrentServicesDTO]>
     */
    @GetRequest("app/v1/services/current")
    suspend fun getCurrentServices(@QueryParam("msisdn") msisdn: String): Response<CurrentServicesDTO>?

    /**
     * This method is used to get current Services
     * Path : /v2/services/current
     *
     * @param msisdn
     * @return [Response]<[CurrentServicesDTO]>
     */
    @GetRequest("app/v2/services/current")
    suspend fun getCurrentServicesV2(@QueryParam("msisdn") msisdn: String): Response<CurrentServicesDTO>?

    /**
     * This method is used to get Available Services
     * Path : /services/available
     *
     * @param msisdn
     * @return [Response]<[AvailableServicesDTO]>
     */
    @GetRequest("app/v1/services/available")
    suspend fun getAvailableServices(@QueryParam("msisdn") msisdn: String): Response<AvailableServicesDTO>?

    /**
     * This method is used to get PricePlan of a particular msisdn
     * Path : /services/priceplan
     *
     * @param msisdn
     * @return [Response]<[PricePlanDTO]>
     */
    @GetRequest("app/v1/services/priceplan")
    suspend fun getPricePlan(@QueryParam("msisdn") msisdn: String): Response<PricePlanDTO>?

    @PostRequest("app/v1/services/transfer")
    suspend fun transferService(
        @QueryParam("msisdn") msisdn: String,
        @ValueParam("transferType") transferType: String,
        @ValueParam("id") id: Long, @BodyParam body: TransferServiceMobileRequestDTO? = null
    ): Response<Any>?


    @DeleteRequest("app/v0/services")
    suspend fun cancelService1(
        @QueryParam("msisdn") msisdn: String,
        @ValueParam("serviceId") serviceId: String,
        @ValueParam("serviceName") serviceName: String,
        @ValueParam("servicePrice") servicePrice: Double
    ): Response<CancelServiceMobileResponseDTO>?


    /**
     * This method is used to get PricePlan of a particular msisdn
     * Path : /services/priceplan
     *
     * @param msisdn
     * @return [Response]<[PricePlanDTO]>
     */
    @GetRequest("app/v0/services/priceplan")
    suspend fun getPricePlan1(@QueryParam("msisdn") msisdn: String): Response<PricePlanDTO>?


    /**
     * This method is used to get Available Services
     * Path : /services/available
     *
     * @param msisdn
     * @return [Response]<[AvailableServicesDTO]>
     */
    @GetRequest("app/v0/services/available")
    suspend fun getAvailableServices1(@QueryParam("msisdn") msisdn: String): Response<AvailableServicesDTO>?


    /**
     * This method is used to get current Services
     * Path : /services/current
     *
     * @param msisdn
     * @return [Response]<[CurrentServicesDTO]>
     */
    @GetRequest("app/v0/services/current")
    suspend fun getCurrentServices1(@QueryParam("msisdn") msisdn: String): Response<CurrentServicesDTO>?


    /**
     *
     *  Path : /services/campaign
     *
     * @param msisdn
     * @return [Response]<[OrderServiceMobileResponseDTO]>
     */
    @PostRequest("app/v0/services/campaign")
    suspend fun orderCampaignOffer1(
        @QueryParam("msisdn") msisdn: String, @BodyParam body: OrderCampaignOfferRequestDTO? = null
    ): Response<OrderServiceMobileResponseDTO>?


    /**
     *
     *  Path : /services/confirm
     *
     * @param msisdn
     * @return [Response]<[ConfirmServiceMobileResponseDTO]>
     */
    @PostRequest("app/v0/services/confirm")
    suspend fun confirmService1(
        @QueryParam("msisdn") msisdn: String, @BodyParam body: ConfirmationRequestDTO? = null
    ): Response<ConfirmServiceMobileResponseDTO>?


    /**
     *
     * Path : /services/campaign/confirm
     *
     * @param msisdn
     * @return [Response]<[OrderServiceMobileResponseDTO]>
     */
    @PostRequest("app/v0/services/campaign/confirm")
    suspend fun confirmCampaign1(
        @QueryParam("msisdn") msisdn: String, @BodyParam body: ConfirmationRequestDTO? = null
    ): Response<OrderServiceMobileResponseDTO>?


    /**
     *
     *  Path : /services/campaign/confirm
     *
     * @param msisdn
     * @return [Response]<[OrderServiceMobileResponseDTO]>
     */
    @PostRequest("app/v1/services/campaign/confirm")
    suspend fun confirmCampaign(
        @QueryParam("msisdn") msisdn: String, @BodyParam body: ConfirmationRequestDTO? = null
    ): Response<OrderServiceMobileResponseDTO>?


    /**
     *
     *  Path : /services
     *
     * @param msisdn
     * @return [Response]<[OrderServiceMobileResponseDTO]>
     */
    @PostRequest("app/v0/services")
    suspend fun orderService1(
        @QueryParam("msisdn") msisdn: String,
        @ValueParam("serviceId") serviceId: String,
        @ValueParam("serviceName") serviceName: String,
        @ValueParam("servicePrice") servicePrice: Double
    ): Response<OrderServiceMobileResponseDTO>?


}
