package com.talrimex.mytelenor.genesys.remote.dgwp.apis

import com.talrimex.mytelenor.genesys.remote.dgwp.model.CheckoutContractDocumentPdfDTO
import com.talrimex.mytelenor.genesys.remote.dgwp.model.CheckoutContractDocumentsDTO
import com.talrimex.mytelenor.genesys.remote.dgwp.model.CheckoutRequestDTO
import com.talrimex.mytelenor.genesys.remote.dgwp.model.CheckoutResponseDTO
import com.talrimex.mytelenor.genesys.remote.dgwp.model.CheckoutSummaryDTO
import com.talrimex.mytelenor.genesys.remote.dgwp.model.ContactVerificationCodeRequestDTO
import com.talrimex.mytelenor.genesys.remote.dgwp.model.CurrentStepResponseDTO
import com.talrimex.mytelenor.genesys.remote.dgwp.model.InstallationTimeSlotsDTO
import com.talrimex.mytelenor.genesys.remote.dgwp.model.OrderResponseDTO
import com.talrimex.mytelenor.genesys.remote.dgwp.model.StepKeyDTO
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every call is a suspend function returning Response<T>, so an HTTP error status does not throw;
 * callers must check isSuccessful() and read errorBody() themselves. Transport failures such as a
 * dropped connection still surface as exceptions from the suspend call. Retrofit leaves out a
 * header or query parameter whose argument is null, so the Msg-Ctx-* defaults send nothing, and a
 * null step on getStep sends no step parameter. Passing null for entityRefOrValue also drops the
 * parameter, while the non-null VALUE default always sends it. All paths are relative with no
 * leading slash, so they resolve against the Retrofit base URL, which must end with "/". cartId
 * and docId are path-encoded by default, so reserved characters in an id are escaped rather than
 * read as extra path segments.
 */
interface GRIPCheckoutApi {
    /**
     * Create order from checkout
     *
     * @param cartId Shopping cart id
     * @param channel Channel
     * @param msgCtxSrcModule Value of the Msg-Ctx-Src-Module header
     * @param msgCtxUserId Value of the Msg-Ctx-User-Id header
     * @return [OrderResponseDTO]
     */
    @POST("app/v1/shopping-cart/{cartId}/checkout/order")
    suspend fun createOrderFromCheckout(
        @Path("cartId")
        cartId: String,
        @Header("channel")
        channel: ChannelCreateOrderFromCheckout,
        @Header("Msg-Ctx-Src-Module")
        msgCtxSrcModule: String? = null,
        @Header("Msg-Ctx-User-Id")
        msgCtxUserId: String? = null,
        ): Response<OrderResponseDTO>

    /**
     * Start checkout
     *
     * @param cartId Shopping cart id
     * @param channel Channel
     * @param entityRefOrValue ‘ref’ or ‘value’ (defaults to ‘value’)
     * @param msgCtxSrcModule Value of the Msg-Ctx-Src-Module header
     * @param msgCtxUserId Value of the Msg-Ctx-User-Id header
     * @return [CheckoutResponseDTO]
     */
    @GET("app/v1/shopping-cart/{cartId}/checkout")
    suspend fun getCheckoutStart(
        @Path("cartId")
        cartId: String,
        @Header("channel")
        channel: ChannelGetCheckoutStart,
        @Query("entityRefOrValue")
        entityRefOrValue: EntityRefOrValueGetCheckoutStart? = EntityRefOrValueGetCheckoutStart.VALUE,
        @Header("Msg-Ctx-Src-Module")
        msgCtxSrcModule: String? = null,
        @Header("Msg-Ctx-User-Id")
        msgCtxUserId: String? = null,
        ): Response<CheckoutResponseDTO>

    /**
     * Get checkout Summary
     *
     * @param cartId Shopping cart id
     * @param channel Channel
     * @param entityRefOrValue ‘ref’ or ‘value’ (defaults to ‘value’)
     * @param msgCtxSrcModule Value of the Msg-Ctx-Src-Module header
     * @param msgCtxUserId Value of the Msg-Ctx-User-Id header
     * @return [CheckoutSummaryDTO]
     */
    @GET("app/v1/shopping-cart/{cartId}/checkout/summary")
    suspend fun getCheckoutSummary(
        @Path("cartId")
        cartId: String,
        @Header("channel")
        channel: ChannelGetCheckoutSummary,
        @Query("entityRefOrValue")
        entityRefOrValue: EntityRefOrValueGetCheckoutSummary? = EntityRefOrValueGetCheckoutSummary.VALUE,
        @Header("Msg-Ctx-Src-Module")
        msgCtxSrcModule: String? = null,
        @Header("Msg-Ctx-User-Id")
        msgCtxUserId: String? = null,
        ): Response<CheckoutSummaryDTO>

    /**
     * Get the PDF of the contract document with the given id.
     *
     * @param cartId Shopping cart id
     * @param docId Contract document id
     * @param channel Channel
     * @param msgCtxSrcModule Value of the Msg-Ctx-Src-Module header
     * @param msgCtxUserId Value of the Msg-Ctx-User-Id header
     * @return [CheckoutContractDocumentPdfDTO]
     */
    @GET("app/v1/shopping-cart/{cartId}/checkout/contract-documents/{docId}/pdf")
    suspend fun getGeneratedDocumentPdf(
        @Path("cartId")
        cartId: String,
        @Path("docId")
        docId: String,
        @Header("channel")
        channel: ChannelGetGeneratedDocumentPdf,
        @Header("Msg-Ctx-Src-Module")
        msgCtxSrcModule: String? = null,
        @Header("Msg-Ctx-User-Id")
        msgCtxUserId: String? = null,
        ): Response<CheckoutContractDocumentPdfDTO>

    /**
     * Get the contract documents of the cart.
     *
     * @param cartId Shopping cart id
     * @param channel Channel
     * @param msgCtxSrcModule Value of the Msg-Ctx-Src-Module header
     * @param msgCtxUserId Value of the Msg-Ctx-User-Id header
     * @return [CheckoutContractDocumentsDTO]
     */
    @GET("app/v1/shopping-cart/{cartId}/checkout/contract-documents")
    suspend fun getGeneratedDocumentsMeta(
        @Path("cartId")
        cartId: String,
        @Header("channel")
        channel: ChannelGetGeneratedDocumentsMeta,
        @Header("Msg-Ctx-Src-Module")
        msgCtxSrcModule: String? = null,
        @Header("Msg-Ctx-User-Id")
        msgCtxUserId: String? = null,
        ): Response<CheckoutContractDocumentsDTO>

    /**
     * Get current checkout step
     *
     * @param cartId Shopping cart id
     * @param channel Channel
     * @param step Step to get
     * @param entityRefOrValue ‘ref’ or ‘value’ (defaults to ‘value’)
     * @param msgCtxSrcModule Value of the Msg-Ctx-Src-Module header
     * @param msgCtxUserId Value of the Msg-Ctx-User-Id header
     * @return [CurrentStepResponseDTO]
     */
    @GET("app/v1/shopping-cart/{cartId}/checkout/step")
    suspend fun getStep(
        @Path("cartId")
        cartId: String,
        @Header("channel")
        channel: ChannelGetStep,
        @Query("step")
        step: StepKeyDTO? = null,
        @Query("entityRefOrValue")
        entityRefOrValue: EntityRefOrValueGetStep? = EntityRefOrValueGetStep.VALUE,
        @Header("Msg-Ctx-Src-Module")
        msgCtxSrcModule: String? = null,
        @Header("Msg-Ctx-User-Id")
        msgCtxUserId: String? = null,
        ): Response<CurrentStepResponseDTO>

    /**
     * Get possible timeslots for installation
     *
     * @param cartId Shopping cart id
     * @param channel Channel
     * @param msgCtxSrcModule Value of the Msg-Ctx-Src-Module header
     * @param msgCtxUserId Value of the Msg-Ctx-User-Id header
     * @return [kotlin.collections.List<InstallationTimeSlotsDTO>]
     */
    @GET("app/v1/shopping-cart/{cartId}/checkout/resources/installation-timeslots")
    suspend fun getTimeSlots(
        @Path("cartId")
        cartId: String,
        @Header("channel")
        channel: ChannelGetTimeSlots,
        @Header("Msg-Ctx-Src-Module")
        msgCtxSrcModule: String? = null,
        @Header("Msg-Ctx-User-Id")
        msgCtxUserId: String? = null,
        ): Response<kotlin.collections.List<InstallationTimeSlotsDTO>>

    /**
     * Verify contact data code
     *
     * @param cartId Shopping cart id
     * @param channel Channel
     * @param entityRefOrValue ‘ref’ or ‘value’ (defaults to ‘value’)
     * @param msgCtxSrcModule Value of the Msg-Ctx-Src-Module header
     * @param msgCtxUserId Value of the Msg-Ctx-User-Id header
     * @param checkoutRequestDTO Request body (optional)
     * @return [CheckoutResponseDTO]
     */
    @POST("app/v1/shopping-cart/{cartId}/checkout/contact-data")
    suspend fun handleContactDataVerification(
        @Path("cartId")
        cartId: String,
        @Header("channel")
        channel: ChannelHandleContactDataVerification,
        @Query("entityRefOrValue")
        entityRefOrValue: EntityRefOrValueHandleContactDataVerification? = EntityRefOrValueHandleContactDataVerification.VALUE,
        @Header("Msg-Ctx-Src-Module")
        msgCtxSrcModule: String? = null,
        @Header("Msg-Ctx-User-Id")
        msgCtxUserId: String? = null,
        @Body
        checkoutRequestDTO: CheckoutRequestDTO? = null,
        ): Response<CheckoutResponseDTO>

    /**
     * Verify new TV email code
     *
     * @param cartId Shopping cart id
     * @param channel Channel
     * @param entityRefOrValue ‘ref’ or ‘value’ (defaults to ‘value’)
     * @param msgCtxSrcModule Value of the Msg-Ctx-Src-Module header
     * @param msgCtxUserId Value of the Msg-Ctx-User-Id header
     * @param checkoutRequestDTO Request body (optional)
     * @return [CheckoutResponseDTO]
     */
    @POST("app/v1/shopping-cart/{cartId}/checkout/new-tv-email")
    suspend fun handleNewTVEmailVerification(
        @Path("cartId")
        cartId: String,
        @Header("channel")
        channel: ChannelHandleNewTVEmailVerification,
        @Query("entityRefOrValue")
        entityRefOrValue: EntityRefOrValueHandleNewTVEmailVerification? = EntityRefOrValueHandleNewTVEmailVerification.VALUE,
        @Header("Msg-Ctx-Src-Module")
        msgCtxSrcModule: String? = null,
        @Header("Msg-Ctx-User-Id")
        msgCtxUserId: String? = null,
        @Body
        checkoutRequestDTO: CheckoutRequestDTO? = null,
        ): Response<CheckoutResponseDTO>

    /**
     * Poll personal data
     *
     * @param cartId Shopping cart id
     * @param channel Channel
     * @param entityRefOrValue ‘ref’ or ‘value’ (defaults to ‘value’)
     * @param msgCtxSrcModule Value of the Msg-Ctx-Src-Module header
     * @param msgCtxUserId Value of the Msg-Ctx-User-Id header
     * @return [CheckoutResponseDTO]
     */
    @GET("app/v1/shopping-cart/{cartId}/checkout/personal-data")
    suspend fun pollPersonalData(
        @Path("cartId")
        cartId: String,
        @Header("channel")
        channel: ChannelPollPersonalData,
        @Query("entityRefOrValue")
        entityRefOrValue: EntityRefOrValuePollPersonalData? = EntityRefOrValuePollPersonalData.VALUE,
        @Header("Msg-Ctx-Src-Module")
        msgCtxSrcModule: String? = null,
        @Header("Msg-Ctx-User-Id")
        msgCtxUserId: String? = null,
        ): Response<CheckoutResponseDTO>

    /**
     * Requests new verification code for contact data
     *
     * @param cartId Shopping cart id
     * @param channel Channel
     * @param msgCtxSrcModule Value of the Msg-Ctx-Src-Module header
     * @param msgCtxUserId Value of the Msg-Ctx-User-Id header
     * @param contactVerificationCodeRequestDTO Request body (optional)
     * @return [Unit]
     */
    @POST("app/v1/shopping-cart/{cartId}/checkout/contact-data/request-new-code")
    suspend fun requestCodeContactDataVerification(
        @Path("cartId")
        cartId: String,
        @Header("channel")
        channel: ChannelRequestCodeContactDataVerification,
        @Header("Msg-Ctx-Src-Module")
        msgCtxSrcModule: String? = null,
        @Header("Msg-Ctx-User-Id")
        msgCtxUserId: String? = null,
        @Body
        contactVerificationCodeRequestDTO: ContactVerificationCodeRequestDTO? = null,
        ): Response<Unit>

    /**
     * Set and store address data
     *
     * @param cartId Shopping cart id
     * @param channel Channel
     * @param entityRefOrValue ‘ref’ or ‘value’ (defaults to ‘value’)
     * @param msgCtxSrcModule Value of the Msg-Ctx-Src-Module header
     * @param msgCtxUserId Value of the Msg-Ctx-User-Id header
     * @param checkoutRequestDTO Request body (optional)
     * @return [CheckoutResponseDTO]
     */
    @POST("app/v1/shopping-cart/{cartId}/checkout/address-data")
    suspend fun setAndStoreAddressData(
        @Path("cartId")
        cartId: String,
        @Header("channel")
        channel: ChannelSetAndStoreAddressData,
        @Query("entityRefOrValue")
        entityRefOrValue: EntityRefOrValueSetAndStoreAddressData? = EntityRefOrValueSetAndStoreAddressData.VALUE,
        @Header("Msg-Ctx-Src-Module")
        msgCtxSrcModule: String? = null,
        @Header("Msg-Ctx-User-Id")
        msgCtxUserId: String? = null,
        @Body
        checkoutRequestDTO: CheckoutRequestDTO? = null,
        ): Response<CheckoutResponseDTO>

    /**
     * Set and store consent data
     *
     * @param cartId Shopping cart id
     * @param channel Channel
     * @param entityRefOrValue ‘ref’ or ‘value’ (defaults to ‘value’)
     * @param msgCtxSrcModule Value of the Msg-Ctx-Src-Module header
     * @param msgCtxUserId Value of the Msg-Ctx-User-Id header
     * @param checkoutRequestDTO Request body (optional)
     * @return [CheckoutResponseDTO]
     */
    @POST("app/v1/shopping-cart/{cartId}/checkout/consent")
    suspend fun setAndStoreConsentData(
        @Path("cartId")
        cartId: String,
        @Header("channel")
        channel: ChannelSetAndStoreConsentData,
        @Query("entityRefOrValue")
        entityRefOrValue: EntityRefOrValueSetAndStoreConsentData? = EntityRefOrValueSetAndStoreConsentData.VALUE,
        @Header("Msg-Ctx-Src-Module")
        msgCtxSrcModule: String? = null,
        @Header("Msg-Ctx-User-Id")
        msgCtxUserId: String? = null,
        @Body
        checkoutRequestDTO: CheckoutRequestDTO? = null,
        ): Response<CheckoutResponseDTO>

    /**
     * Set and store installation data
     *
     * @param cartId Shopping cart id
     * @param channel Channel
     * @param entityRefOrValue ‘ref’ or ‘value’ (defaults to ‘value’)
     * @param msgCtxSrcModule Value of the Msg-Ctx-Src-Module header
     * @param msgCtxUserId Value of the Msg-Ctx-User-Id header
     * @param checkoutRequestDTO Request body (optional)
     * @return [CheckoutResponseDTO]
     */
    @POST("app/v1/shopping-cart/{cartId}/checkout/installation")
    suspend fun setAndStoreInstallationData(
        @Path("cartId")
        cartId: String,
        @Header("channel")
        channel: ChannelSetAndStoreInstallationData,
        @Query("entityRefOrValue")
        entityRefOrValue: EntityRefOrValueSetAndStoreInstallationData? = EntityRefOrValueSetAndStoreInstallationData.VALUE,
        @Header("Msg-Ctx-Src-Module")
        msgCtxSrcModule: String? = null,
        @Header("Msg-Ctx-User-Id")
        msgCtxUserId: String? = null,
        @Body
        checkoutRequestDTO: CheckoutRequestDTO? = null,
        ): Response<CheckoutResponseDTO>

    /**
     * Set and store personal data
     *
     * @param cartId Shopping cart id
     * @param channel Channel
     * @param entityRefOrValue ‘ref’ or ‘value’ (defaults to ‘value’)
     * @param msgCtxSrcModule Value of the Msg-Ctx-Src-Module header
     * @param msgCtxUserId Value of the Msg-Ctx-User-Id header
     * @param checkoutRequestDTO Request body (optional)
     * @return [CheckoutResponseDTO]
     */
    @POST("app/v1/shopping-cart/{cartId}/checkout/personal-data")
    suspend fun setAndStorePersonalData(
        @Path("cartId")
        cartId: String,
        @Header("channel")
        channel: ChannelSetAndStorePersonalData,
        @Query("entityRefOrValue")
        entityRefOrValue: EntityRefOrValueSetAndStorePersonalData? = EntityRefOrValueSetAndStorePersonalData.VALUE,
        @Header("Msg-Ctx-Src-Module")
        msgCtxSrcModule: String? = null,
        @Header("Msg-Ctx-User-Id")
        msgCtxUserId: String? = null,
        @Body
        checkoutRequestDTO: CheckoutRequestDTO? = null,
        ): Response<CheckoutResponseDTO>

    /**
     * Set the cart status to configured
     *
     * @param cartId Shopping cart id
     * @param channel Channel
     * @param entityRefOrValue ‘ref’ or ‘value’ (defaults to ‘value’)
     * @param msgCtxSrcModule Value of the Msg-Ctx-Src-Module header
     * @param msgCtxUserId Value of the Msg-Ctx-User-Id header
     * @return [CheckoutResponseDTO]
     */
    @POST("app/v1/shopping-cart/{cartId}/checkout")
    suspend fun setCartStatusConfigured(
        @Path("cartId")
        cartId: String,
        @Header("channel")
        channel: ChannelSetCartStatusConfigured,
        @Query("entityRefOrValue")
        entityRefOrValue: EntityRefOrValueSetCartStatusConfigured? = EntityRefOrValueSetCartStatusConfigured.VALUE,
        @Header("Msg-Ctx-Src-Module")
        msgCtxSrcModule: String? = null,
        @Header("Msg-Ctx-User-Id")
        msgCtxUserId: String? = null,
        ): Response<CheckoutResponseDTO>

    /**
     * Channel enum for createOrderFromCheckout
     *
     */
    @Serializable
      enum class ChannelCreateOrderFromCheckout(val value: kotlin.String) {
        // Each endpoint has its own channel enum with identical constants, so one endpoint's value
        // cannot be passed to another; going between them means mapping by value or name. Every
        // constant keeps its lowercase wire text twice, in @SerialName and in value, and the two
        // must stay equal. @SerialName only affects kotlinx.serialization encoding. The text a
        // header or query parameter actually carries comes from the string converter registered
        // with Retrofit, which falls back to toString(), the constant name.
        @SerialName(value = "webshop")
        WEBSHOP("webshop"),
        @SerialName(value = "mobileapp")
        MOBILEAPP("mobileapp");
    }

    /**
     * Channel enum for getCheckoutStart
     *
     */
    @Serializable
      enum class ChannelGetCheckoutStart(val value: kotlin.String) {
        /**
         * getCheckoutStart is a GET on the same path that setCartStatusConfigured POSTs to, so
         * only the HTTP method tells the two calls apart. Keep this channel enum separate from
         * ChannelSetCartStatusConfigured even though the constants match.
         */
        @SerialName(value = "webshop")
        WEBSHOP("webshop"),
        @SerialName(value = "mobileapp")
        MOBILEAPP("mobileapp");
    }

    /**
     * Channel enum for getCheckoutSummary
     *
     */
    @Serializable
      enum class ChannelGetCheckoutSummary(val value: kotlin.String) {
        @SerialName(value = "webshop")
        WEBSHOP("webshop"),
        @SerialName(value = "mobileapp")
        MOBILEAPP("mobileapp");
    }

    /**
     * Channel enum for getGeneratedDocumentPdf
     *
     */
    @Serializable
      enum class ChannelGetGeneratedDocumentPdf(val value: kotlin.String) {
        @SerialName(value = "webshop")
        WEBSHOP("webshop"),
        @SerialName(value = "mobileapp")
        MOBILEAPP("mobileapp");
    }

    /**
     * Channel enum for getGeneratedDocumentsMeta
     *
     */
    @Serializable
      enum class ChannelGetGeneratedDocumentsMeta(val value: kotlin.String) {
        @SerialName(value = "webshop")
        WEBSHOP("webshop"),
        @SerialName(value = "mobileapp")
        MOBILEAPP("mobileapp");
    }

    /**
     * Channel enum for getStep
     *
     */
    @Serializable
      enum class ChannelGetStep(val value: kotlin.String) {
        /**
         * getStep is the only endpoint with an extra optional query besides entityRefOrValue. Its
         * channel enum still has just these two constants, so adding a channel means adding it to
         * every per-endpoint enum.
         */
        @SerialName(value = "webshop")
        WEBSHOP("webshop"),
        @SerialName(value = "mobileapp")
        MOBILEAPP("mobileapp");
    }

    /**
     * Channel enum for getTimeSlots
     *
     */
    @Serializable
      enum class ChannelGetTimeSlots(val value: kotlin.String) {
        /**
         * getTimeSlots is the only endpoint whose body is a JSON array, decoded as
         * List<InstallationTimeSlotsDTO>. An empty array gives an empty list, not null, but a
         * missing or unparsable body leaves body() null.
         */
        @SerialName(value = "webshop")
        WEBSHOP("webshop"),
        @SerialName(value = "mobileapp")
        MOBILEAPP("mobileapp");
    }

    /**
     * Channel enum for handleContactDataVerification
     *
     */
    @Serializable
      enum class ChannelHandleContactDataVerification(val value: kotlin.String) {
        @SerialName(value = "webshop")
        WEBSHOP("webshop"),
        @SerialName(value = "mobileapp")
        MOBILEAPP("mobileapp");
    }

    /**
     * Channel enum for handleNewTVEmailVerification
     *
     */
    @Serializable
      enum class ChannelHandleNewTVEmailVerification(val value: kotlin.String) {
        @SerialName(value = "webshop")
        WEBSHOP("webshop"),
        @SerialName(value = "mobileapp")
        MOBILEAPP("mobileapp");
    }

    /**
     * Channel enum for pollPersonalData
     *
     */
    @Serializable
      enum class ChannelPollPersonalData(val value: kotlin.String) {
        @SerialName(value = "webshop")
        WEBSHOP("webshop"),
        @SerialName(value = "mobileapp")
        MOBILEAPP("mobileapp");
    }

    /**
     * Channel enum for requestCodeContactDataVerification
     *
     */
    @Serializable
      enum class ChannelRequestCodeContactDataVerification(val value: kotlin.String) {
        /**
         * requestCodeContactDataVerification returns Response<Unit>, so any response body is
         * ignored. Success can only be judged from the status code.
         */
        @SerialName(value = "webshop")
        WEBSHOP("webshop"),
        @SerialName(value = "mobileapp")
        MOBILEAPP("mobileapp");
    }

    /**
     * Channel enum for setAndStoreAddressData
     *
     */
    @Serializable
      enum class ChannelSetAndStoreAddressData(val value: kotlin.String) {
        @SerialName(value = "webshop")
        WEBSHOP("webshop"),
        @SerialName(value = "mobileapp")
        MOBILEAPP("mobileapp");
    }

    /**
     * Channel enum for setAndStoreConsentData
     *
     */
    @Serializable
      enum class ChannelSetAndStoreConsentData(val value: kotlin.String) {
        @SerialName(value = "webshop")
        WEBSHOP("webshop"),
        @SerialName(value = "mobileapp")
        MOBILEAPP("mobileapp");
    }

    /**
     * Channel enum for setAndStoreInstallationData
     *
     */
    @Serializable
      enum class ChannelSetAndStoreInstallationData(val value: kotlin.String) {
        @SerialName(value = "webshop")
        WEBSHOP("webshop"),
        @SerialName(value = "mobileapp")
        MOBILEAPP("mobileapp");
    }

    /**
     * Channel enum for setAndStorePersonalData
     *
     */
    @Serializable
      enum class ChannelSetAndStorePersonalData(val value: kotlin.String) {
        @SerialName(value = "webshop")
        WEBSHOP("webshop"),
        @SerialName(value = "mobileapp")
        MOBILEAPP("mobileapp");
    }

    /**
     * Channel enum for setCartStatusConfigured
     *
     */
    @Serializable
      enum class ChannelSetCartStatusConfigured(val value: kotlin.String) {
        @SerialName(value = "webshop")
        WEBSHOP("webshop"),
        @SerialName(value = "mobileapp")
        MOBILEAPP("mobileapp");
    }

    /**
     * entityRefOrValue enum for getCheckoutStart
     *
     */
    @Serializable
      enum class EntityRefOrValueGetCheckoutStart(val value: kotlin.String) {
        /**
         * The entityRefOrValue query takes only "ref" or "value". Each endpoint that accepts it
         * has its own enum, and its method parameter defaults to VALUE.
         */
        @SerialName(value = "ref")
        REF("ref"),
        @SerialName(value = "value")
        VALUE("value");
    }

    /**
     * entityRefOrValue enum for getCheckoutSummary
     *
     */
    @Serializable
      enum class EntityRefOrValueGetCheckoutSummary(val value: kotlin.String) {
        @SerialName(value = "ref")
        REF("ref"),
        @SerialName(value = "value")
        VALUE("value");
    }

    /**
     * entityRefOrValue enum for getStep
     *
     */
    @Serializable
      enum class EntityRefOrValueGetStep(val value: kotlin.String) {
        @SerialName(value = "ref")
        REF("ref"),
        @SerialName(value = "value")
        VALUE("value");
    }

    /**
     * entityRefOrValue enum for handleContactDataVerification
     *
     */
    @Serializable
      enum class EntityRefOrValueHandleContactDataVerification(val value: kotlin.String) {
        @SerialName(value = "ref")
        REF("ref"),
        @SerialName(value = "value")
        VALUE("value");
    }

    /**
     * entityRefOrValue enum for handleNewTVEmailVerification
     *
     */
    @Serializable
      enum class EntityRefOrValueHandleNewTVEmailVerification(val value: kotlin.String) {
        @SerialName(value = "ref")
        REF("ref"),
        @SerialName(value = "value")
        VALUE("value");
    }

    /**
     * entityRefOrValue enum for pollPersonalData
     *
     */
    @Serializable
      enum class EntityRefOrValuePollPersonalData(val value: kotlin.String) {
        @SerialName(value = "ref")
        REF("ref"),
        @SerialName(value = "value")
        VALUE("value");
    }

    /**
     * entityRefOrValue enum for setAndStoreAddressData
     *
     */
    @Serializable
      enum class EntityRefOrValueSetAndStoreAddressData(val value: kotlin.String) {
        @SerialName(value = "ref")
        REF("ref"),
        @SerialName(value = "value")
        VALUE("value");
    }

    /**
     * entityRefOrValue enum for setAndStoreConsentData
     *
     */
    @Serializable
      enum class EntityRefOrValueSetAndStoreConsentData(val value: kotlin.String) {
        @SerialName(value = "ref")
        REF("ref"),
        @SerialName(value = "value")
        VALUE("value");
    }

    /**
     * entityRefOrValue enum for setAndStoreInstallationData
     *
     */
    @Serializable
      enum class EntityRefOrValueSetAndStoreInstallationData(val value: kotlin.String) {
        @SerialName(value = "ref")
        REF("ref"),
        @SerialName(value = "value")
        VALUE("value");
    }

    /**
     * entityRefOrValue enum for setAndStorePersonalData
     *
     */
    @Serializable
      enum class EntityRefOrValueSetAndStorePersonalData(val value: kotlin.String) {
        @SerialName(value = "ref")
        REF("ref"),
        @SerialName(value = "value")
        VALUE("value");
    }

    /**
     * entityRefOrValue enum for setCartStatusConfigured
     *
     */
    @Serializable
      enum class EntityRefOrValueSetCartStatusConfigured(val value: kotlin.String) {
        /**
         * setCartStatusConfigured sends no request body, unlike the other POST endpoints that take
         * CheckoutRequestDTO. Its entityRefOrValue is therefore the only input besides the path,
         * channel and context headers.
         */
        @SerialName(value = "ref")
        REF("ref"),
        @SerialName(value = "value")
        VALUE("value");
    }
}
