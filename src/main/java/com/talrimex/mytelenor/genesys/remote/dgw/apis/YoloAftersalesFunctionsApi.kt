/*
 * Declares the Retrofit endpoints for the Yolo after-sales backend: add-ons, service suspension
 * and restore, payment cards and transactions, eSIM, shipments, documents and consents. Retrofit
 * builds the implementation, and each suspend function sends exactly one HTTP request. Paths have
 * no leading slash, so they resolve under the base URL's path rather than replacing it. Every
 * function returns a Response, so HTTP error statuses arrive as values that callers must check
 * with isSuccessful instead of as exceptions. Most calls name the subscription with an msisdn
 * query parameter; the rest send no query parameters at all.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.apis

import com.talrimex.mytelenor.genesys.remote.dgw.model.ConsentWithValueResponseDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.CreditCardDataResponseDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.CustomerAllowancesResponseMobileDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.CustomerDataMobileDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.DocumentCodeWithIdRequestDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.DocumentCodeWithIdResponseDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.ESimStatusRequestDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.FutureSuspendRequestDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.GetAddOnsResponseDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.GetCustomerInvoicePdfRequestDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.GetCustomerInvoicePdfResponseDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.GetDocumentsResponseDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.GetESimAvailablityResponseDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.GetESimTokenRequestDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.GetESimTokenResponseDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.GetFutureSuspendResponseDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.GetProratedPriceRequestDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.GetProratedPriceResponseDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.GetYoloRulesMobileResponseDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.GivenConsentRequestDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.OrderDataResponseDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.PaymentTransactionsResponseDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.PurchaseAddOnRequestDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.ReasonCodesMobileResponseDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.Send3dSecureConfirmationRequestDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.ServiceManipulationResponseDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.ShipmentTrackingDataResponseDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.ShipmentTrackingRequestDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.SubscriptionDataResponseDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.YoloPurchaseResponseDTO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface YoloAftersalesFunctionsApi {
    /**
     * Retrofit URL-encodes serviceId into the path, so for serviceId "A1" the request is a DELETE
     * on the add-on path ending in "/A1".
     */
    @DELETE("app/v1/yolo/service-order/add-on/{serviceId}")
    suspend fun addOnManipulationCancel(@Query("msisdn") msisdn: String, @Path("serviceId") serviceId: String): Response<ServiceManipulationResponseDTO>

    /**
     * Kotlin reports a warning at every call site of this function; unlike
     * addOnManipulationCancel, it names no serviceId.
     */
    @DELETE("app/v1/yolo/service-order/add-on")
    @Deprecated(message = "This api was deprecated")
    suspend fun addOnManipulationCancelOld(@Query("msisdn") msisdn: String): Response<ServiceManipulationResponseDTO>

    /**
     * Retrofit leaves out a header whose value is null, so calling with the default sends no
     * confirmation header at all.
     */
    @DELETE("app/v1/yolo/service-order/add-on/confirmation/{transactionId}")
    suspend fun addOnManipulationConfirm(
        @Query("msisdn") msisdn: String,
        @Path("transactionId") transactionId: String,
        @Header("confirmation") confirmation: String? = null
    ): Response<Any>

    /**
     * Deprecated counterpart of addOnManipulationConfirm that sends neither a transactionId nor a
     * confirmation header.
     */
    @DELETE("app/v1/yolo/service-order/add-on/confirmation")
    @Deprecated(message = "This api was deprecated")
    suspend fun addOnManipulationConfirmOld(@Query("msisdn") msisdn: String): Response<Any>

    /**
     * This path is shared with getReasonCodes (GET) and setFutureSuspend (POST), so only the HTTP
     * method tells the three operations apart.
     */
    @DELETE("app/v1/yolo/service-order/service-management/suspend-future")
    suspend fun cancelFutureSuspend(@Query("msisdn") msisdn: String): Response<Any>

    /**
     * Same path as getCreditCardData, but sent as PUT with an msisdn, and the reply has the same
     * DTO type that send3DSecureConfirmation returns.
     */
    @PUT("app/v1/yolo/payment/cards")
    suspend fun changeBankCard(@Query("msisdn") msisdn: String): Response<OrderDataResponseDTO>

    @GET("app/v1/yolo/payment/cards")
    suspend fun getCreditCardData(): Response<CreditCardDataResponseDTO>

    @GET("app/v1/yolo/service-catalog/allowance")
    suspend fun getCustomerAllowances(@Query("msisdn") msisdn: String): Response<CustomerAllowancesResponseMobileDTO>

    /**
     * Differs from getCustomerAllowances only by "v2" in the path; both decode into
     * CustomerAllowancesResponseMobileDTO.
     */
    @GET("app/v2/yolo/service-catalog/allowance")
    suspend fun getCustomerAllowancesV2(@Query("msisdn") msisdn: String): Response<CustomerAllowancesResponseMobileDTO>

    @GET("app/v1/yolo/customer/consent")
    suspend fun getCustomerConsents(): Response<List<ConsentWithValueResponseDTO>>

    @GET("app/v1/yolo/customer/data")
    suspend fun getCustomerData(): Response<CustomerDataMobileDTO>

    /**
     * The document to fetch is chosen through the request body, not through query or path
     * parameters.
     */
    @POST("app/v1/yolo/customer/document")
    suspend fun getCustomerDocumentsPDF(@Body documentCodeWithIdRequestDTO: DocumentCodeWithIdRequestDTO? = null): Response<DocumentCodeWithIdResponseDTO>

    /**
     * Retrofit appends query parameters in the order they are declared, so ban "1" and ben "2"
     * produce "?ban=1&ben=2" before the body is attached.
     */
    @POST("app/v1/yolo/payment/invoice")
    suspend fun getCustomerInvoicePDF(
        @Query("ban") ban: String,
        @Query("ben") ben: String,
        @Body getCustomerInvoicePdfRequestDTO: GetCustomerInvoicePdfRequestDTO? = null
    ): Response<GetCustomerInvoicePdfResponseDTO>

    /**
     * This path has no "yolo" segment, while getESimAvailability1 below uses the yolo path; both
     * decode into the same response type.
     */
    @GET("app/v1/service-catalog/sim/e-sim/availability")
    suspend fun getESimAvailability(@Query("msisdn") msisdn: String): Response<GetESimAvailablityResponseDTO>

    @GET("app/v1/yolo/service-catalog/sim/e-sim/availability")
    suspend fun getESimAvailability1(@Query("msisdn") msisdn: String): Response<GetESimAvailablityResponseDTO>

    @POST("app/v1/yolo/service-catalog/sim/e-sim/token")
    suspend fun getESimToken(@Body getESimTokenRequestDTO: GetESimTokenRequestDTO? = null): Response<GetESimTokenResponseDTO>

    /**
     * Differs from getESimToken in path: this one has no "yolo" segment and ends in "sim/token"
     * rather than "sim/e-sim/token".
     */
    @POST("app/v1/service-catalog/sim/token")
    suspend fun getESimToken1(@Body getESimTokenRequestDTO: GetESimTokenRequestDTO? = null): Response<GetESimTokenResponseDTO>

    /**
     * Reads the scheduled suspension from the customer/subscription path, whereas setting and
     * cancelling it use the service-management path.
     */
    @GET("app/v1/yolo/customer/subscription/suspend-future")
    suspend fun getFutureSuspend(@Query("msisdn") msisdn: String): Response<GetFutureSuspendResponseDTO>

    @GET("app/v1/yolo/payment/transactions")
    suspend fun getPaymentTransactions(): Response<PaymentTransactionsResponseDTO>

    /**
     * Sent as POST with a body to get a price quote, with the msisdn in the query like
     * purchaseAddOn.
     */
    @POST("app/v1/yolo/service-order/add-on/prorated-price")
    suspend fun getProratedPrice(
        @Query("msisdn") msisdn: String,
        @Body getProratedPriceRequestDTO: GetProratedPriceRequestDTO? = null
    ): Response<GetProratedPriceResponseDTO>

    /**
     * Same path as setFutureSuspend and cancelFutureSuspend, but a GET with no msisdn that decodes
     * into ReasonCodesMobileResponseDTO.
     */
    @GET("app/v1/yolo/service-order/service-management/suspend-future")
    suspend fun getReasonCodes(): Response<ReasonCodesMobileResponseDTO>

    @GET("app/v1/yolo/customer/subscription/data")
    suspend fun getSubscriptionData(@Query("msisdn") msisdn: String): Response<SubscriptionDataResponseDTO>

    @GET("app/v1/yolo/service-order/add-on")
    suspend fun getYoloAddOns(@Query("msisdn") msisdn: String): Response<GetAddOnsResponseDTO>

    /**
     * Keyed by ban rather than msisdn; the reply is a JSON array decoded into a list.
     */
    @GET("app/v1/yolo/customer/documents")
    suspend fun getYoloContracts(@Query("ban") ban: String): Response<List<GetDocumentsResponseDTO>>

    @GET("app/v1/yolo/entity-management/rules")
    suspend fun getYoloRules(): Response<GetYoloRulesMobileResponseDTO>

    /**
     * instantRestore and instantSuspend are POSTs to sibling paths that take only an msisdn;
     * Response<Any> leaves the body's shape to the converter, so callers can rely only on the
     * status.
     */
    @POST("app/v1/yolo/service-order/service-management/restore")
    suspend fun instantRestore(@Query("msisdn") msisdn: String): Response<Any>

    @POST("app/v1/yolo/service-order/service-management/suspend")
    suspend fun instantSuspend(@Query("msisdn") msisdn: String): Response<Any>

    /**
     * manualRecurring, purchaseAddOn and reactivate all decode into YoloPurchaseResponseDTO.
     */
    @PUT("app/v1/yolo/service-order/service-management/panic")
    suspend fun manualRecurring(@Query("msisdn") msisdn: String): Response<YoloPurchaseResponseDTO>

    @POST("app/v1/yolo/service-order/add-on")
    suspend fun purchaseAddOn(
        @Query("msisdn") msisdn: String,
        @Body purchaseAddOnRequestDTO: PurchaseAddOnRequestDTO? = null
    ): Response<YoloPurchaseResponseDTO>

    @PUT("app/v1/yolo/service-order/service-management/reactivate")
    suspend fun reactivate(@Query("msisdn") msisdn: String): Response<YoloPurchaseResponseDTO>

    /**
     * Returns OrderDataResponseDTO, the same type as changeBankCard.
     */
    @POST("app/v1/yolo/payment/3d-secure-confirmation")
    suspend fun send3DSecureConfirmation(@Body send3dSecureConfirmationRequestDTO: Send3dSecureConfirmationRequestDTO? = null): Response<OrderDataResponseDTO>

    @POST("app/v1/yolo/customer/consent")
    suspend fun setCustomerConsents(@Body givenConsentRequestDTO: GivenConsentRequestDTO? = null): Response<Any>

    /**
     * setESimStatus uses the yolo "e-sim/status" path, while setESimStatus1 uses "sim/status"
     * without "yolo"; both send ESimStatusRequestDTO.
     */
    @PUT("app/v1/yolo/service-catalog/sim/e-sim/status")
    suspend fun setESimStatus(@Body esimStatusRequestDTO: ESimStatusRequestDTO? = null): Response<Any>

    @PUT("app/v1/service-catalog/sim/status")
    suspend fun setESimStatus1(@Body esimStatusRequestDTO: ESimStatusRequestDTO? = null): Response<Any>

    /**
     * Combines the msisdn query parameter with a FutureSuspendRequestDTO body on the shared
     * suspend-future path.
     */
    @POST("app/v1/yolo/service-order/service-management/suspend-future")
    suspend fun setFutureSuspend(@Query("msisdn") msisdn: String, @Body futureSuspendRequestDTO: FutureSuspendRequestDTO? = null): Response<Any>

    /**
     * The shipment to track is given in the request body; the reply decodes into
     * ShipmentTrackingDataResponseDTO.
     */
    @POST("app/v1/yolo/service-catalog/sim/shipment-tracking")
    suspend fun shipmentTracking(@Body shipmentTrackingRequestDTO: ShipmentTrackingRequestDTO? = null): Response<ShipmentTrackingDataResponseDTO>
}
