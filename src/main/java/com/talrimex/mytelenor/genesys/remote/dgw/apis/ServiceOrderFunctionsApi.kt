package com.talrimex.mytelenor.genesys.remote.dgw.apis

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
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
    @DELETE("app/v1/xtv/product-order")
    @Deprecated(message = "This api was deprecated")
    suspend fun xtvProductCancelServiceOld(
        @Query("msisdn") msisdn: String
    ): Response<XTVProductOrderMobileResponseDTO>?

    /**
     *
     *  Path : /xtv/product-order
     *
     * @param msisdn
     * @return [Response]<[XTVProductOrderMobileResponseDTO]>
     */
    @POST("app/v1/xtv/product-order")
    suspend fun xtvProductOrderService(
        @Query("msisdn") msisdn: String,
        @Body body: XTVProductOrderMobileRequestDTO? = null
    ): Response<XTVProductOrderMobileResponseDTO>?

    /**
     *
     *  Path : /xtv/product-order
     *
     * @param msisdn
     * @return [Response]<[XTVProductOrderMobileResponseDTO]>
     */
    @PUT("app/v1/xtv/product-order")
    suspend fun xtvChangeService(
        @Query("msisdn") msisdn: String, @Body body: XTVChangeServiceMobileRequestDTO? = null
    ): Response<XTVProductOrderMobileResponseDTO>?

    /**
     *
     *  Path : /xtv/product-order/{productId}
     *
     * @param msisdn
     * @return [Response]<[XTVProductOrderMobileResponseDTO]>
     */
    @DELETE("app/v1/xtv/product-order/{productId}")
    suspend fun xtvProductCancelService(
        @Query("msisdn") msisdn: String,
        @Path("productId") productId: String
    ): Response<XTVProductOrderMobileResponseDTO>?

    /**
     * This method is used to get the XTV accounts of an email
     * Path : /xtv/accounts
     *
     * @param email
     * @return [Response]<[XTVGetAccountMobileResponseDTO]>
     */
    @GET("app/v1/xtv/accounts")
    suspend fun xtvGetAccount(@Query("email") email: String): Response<XTVGetAccountMobileResponseDTO>?

    /**
     * This method is used to get available products of XTV
     * Path : /xtv/offer
     *
     * @return [Response]<[XTVProductOfferResponseMobileDTO]>
     */
    @GET("app/v1/xtv/offer")
    suspend fun xtvGetAvailableOffers(): Response<XTVProductOfferResponseMobileDTO>?

    /**
     * This method is used to get available products of XTV
     * Path : /app/v2/xtv/offer
     *
     * @return [Response]<[XTVProductOfferResponseMobileV2DTO]>
     */
    @GET("app/v2/xtv/offer")
    suspend fun xtvGetAvailableOffersV2(): Response<XTVProductOfferResponseMobileV2DTO>?



    /**
     *
     *  Path : /services
     *
     * @param msisdn
     * @return [Response]<[OrderServiceMobileResponseDTO]>
     */
    @POST("app/v1/services")
    suspend fun orderService(
        @Query("msisdn") msisdn: String,
        @Query("serviceId") serviceId: String,
        @Query("serviceName") serviceName: String,
        @Query("servicePrice") servicePrice: Double
    ): Response<OrderServiceMobileResponseDTO>?

    /**
     *
     *  Path : /services
     *
     * @param msisdn
     * @return [Response]<[CancelServiceMobileResponseDTO]>
     */
    @DELETE("app/v1/services")
    suspend fun cancelService(
        @Query("msisdn") msisdn: String,
        @Query("serviceId") serviceId: String,
        @Query("serviceName") serviceName: String,
        @Query("servicePrice") servicePrice: Double
    ): Response<CancelServiceMobileResponseDTO>?

    /**
     *
     *  Path : /services/confirm
     *
     * @param msisdn
     * @return [Response]<[ConfirmServiceMobileResponseDTO]>
     */
    @POST("app/v1/services/confirm")
    suspend fun confirmService(
        @Query("msisdn") msisdn: String, @Body body: ConfirmationRequestDTO? = null
    ): Response<ConfirmServiceMobileResponseDTO>?

    /**
     *
     *  Path : /services/campaign
     *
     * @param msisdn
     * @return [Response]<[OrderServiceMobileResponseDTO]>
     */
    @POST("app/v1/services/campaign")
    suspend fun orderCampaignOffer(
        @Query("msisdn") msisdn: String, @Body body: OrderCampaignOfferRequestDTO? = null
    ): Response<OrderServiceMobileResponseDTO>?


    @POST("app/v3/services/campaign")
    suspend fun orderCampaignOfferV3(
        @Query("msisdn") msisdn: String, @Body body: OrderCampaignOfferRequestDTO? = null
    ): Response<OrderServiceMobileResponseDTO>?


    /**
     * This method is used to get current Services
     * Path : /services/current
     *
     * @param msisdn
     * @return [Response]<[CurrentServicesDTO]>
     */
    @GET("app/v1/services/current")
    suspend fun getCurrentServices(@Query("msisdn") msisdn: String): Response<CurrentServicesDTO>?

    /**
     * This method is used to get current Services
     * Path : /v2/services/current
     *
     * @param msisdn
     * @return [Response]<[CurrentServicesDTO]>
     */
    @GET("app/v2/services/current")
    suspend fun getCurrentServicesV2(@Query("msisdn") msisdn: String): Response<CurrentServicesDTO>?

    /**
     * This method is used to get Available Services
     * Path : /services/available
     *
     * @param msisdn
     * @return [Response]<[AvailableServicesDTO]>
     */
    @GET("app/v1/services/available")
    suspend fun getAvailableServices(@Query("msisdn") msisdn: String): Response<AvailableServicesDTO>?

    /**
     * This method is used to get PricePlan of a particular msisdn
     * Path : /services/priceplan
     *
     * @param msisdn
     * @return [Response]<[PricePlanDTO]>
     */
    @GET("app/v1/services/priceplan")
    suspend fun getPricePlan(@Query("msisdn") msisdn: String): Response<PricePlanDTO>?

    @POST("app/v1/services/transfer")
    suspend fun transferService(
        @Query("msisdn") msisdn: String,
        @Query("transferType") transferType: String,
        @Query("id") id: Long, @Body body: TransferServiceMobileRequestDTO? = null
    ): Response<Any>?


    @DELETE("app/v0/services")
    suspend fun cancelService1(
        @Query("msisdn") msisdn: String,
        @Query("serviceId") serviceId: String,
        @Query("serviceName") serviceName: String,
        @Query("servicePrice") servicePrice: Double
    ): Response<CancelServiceMobileResponseDTO>?


    /**
     * This method is used to get PricePlan of a particular msisdn
     * Path : /services/priceplan
     *
     * @param msisdn
     * @return [Response]<[PricePlanDTO]>
     */
    @GET("app/v0/services/priceplan")
    suspend fun getPricePlan1(@Query("msisdn") msisdn: String): Response<PricePlanDTO>?


    /**
     * This method is used to get Available Services
     * Path : /services/available
     *
     * @param msisdn
     * @return [Response]<[AvailableServicesDTO]>
     */
    @GET("app/v0/services/available")
    suspend fun getAvailableServices1(@Query("msisdn") msisdn: String): Response<AvailableServicesDTO>?


    /**
     * This method is used to get current Services
     * Path : /services/current
     *
     * @param msisdn
     * @return [Response]<[CurrentServicesDTO]>
     */
    @GET("app/v0/services/current")
    suspend fun getCurrentServices1(@Query("msisdn") msisdn: String): Response<CurrentServicesDTO>?


    /**
     *
     *  Path : /services/campaign
     *
     * @param msisdn
     * @return [Response]<[OrderServiceMobileResponseDTO]>
     */
    @POST("app/v0/services/campaign")
    suspend fun orderCampaignOffer1(
        @Query("msisdn") msisdn: String, @Body body: OrderCampaignOfferRequestDTO? = null
    ): Response<OrderServiceMobileResponseDTO>?


    /**
     *
     *  Path : /services/confirm
     *
     * @param msisdn
     * @return [Response]<[ConfirmServiceMobileResponseDTO]>
     */
    @POST("app/v0/services/confirm")
    suspend fun confirmService1(
        @Query("msisdn") msisdn: String, @Body body: ConfirmationRequestDTO? = null
    ): Response<ConfirmServiceMobileResponseDTO>?


    /**
     *
     * Path : /services/campaign/confirm
     *
     * @param msisdn
     * @return [Response]<[OrderServiceMobileResponseDTO]>
     */
    @POST("app/v0/services/campaign/confirm")
    suspend fun confirmCampaign1(
        @Query("msisdn") msisdn: String, @Body body: ConfirmationRequestDTO? = null
    ): Response<OrderServiceMobileResponseDTO>?


    /**
     *
     *  Path : /services/campaign/confirm
     *
     * @param msisdn
     * @return [Response]<[OrderServiceMobileResponseDTO]>
     */
    @POST("app/v1/services/campaign/confirm")
    suspend fun confirmCampaign(
        @Query("msisdn") msisdn: String, @Body body: ConfirmationRequestDTO? = null
    ): Response<OrderServiceMobileResponseDTO>?


    /**
     *
     *  Path : /services
     *
     * @param msisdn
     * @return [Response]<[OrderServiceMobileResponseDTO]>
     */
    @POST("app/v0/services")
    suspend fun orderService1(
        @Query("msisdn") msisdn: String,
        @Query("serviceId") serviceId: String,
        @Query("serviceName") serviceName: String,
        @Query("servicePrice") servicePrice: Double
    ): Response<OrderServiceMobileResponseDTO>?


}
