/*
 * Declares the Retrofit contract for the app's backend. Each method maps one HTTP verb and path to
 * a call that builds one request, covering login and SSO flows, account and subscription
 * management, balances, offers, payments, contacts, coupons, campaigns, insurances and widget
 * data. Every method returns Call<SimpleResponse>, so nothing is sent until a caller executes or
 * enqueues that call, and every response uses the same body type. Fixed paths are resolved against
 * the base URL of the Retrofit instance that creates the proxy. The two polling methods are the
 * exception: their whole target comes from their url argument.
 */
package com.talrimex.mytelenor.genesys.core.network

import com.talrimex.mytelenor.genesys.core.model.AccountFinalizeRequest
import com.talrimex.mytelenor.genesys.core.model.AccountLoginData
import com.talrimex.mytelenor.genesys.core.model.AccountPrimaryNumberRequest
import com.talrimex.mytelenor.genesys.core.model.AccountRecoveryRequest
import com.talrimex.mytelenor.genesys.core.model.AccountSelectCTNRequest
import com.talrimex.mytelenor.genesys.core.model.AddCustomerRequest
import com.talrimex.mytelenor.genesys.core.model.AddSubscriptionRequest
import com.talrimex.mytelenor.genesys.core.model.AuthenticationRequest
import com.talrimex.mytelenor.genesys.core.model.CampaignOfferDetailRequest
import com.talrimex.mytelenor.genesys.core.model.CampaignOrder
import com.talrimex.mytelenor.genesys.core.model.CardEventData
import com.talrimex.mytelenor.genesys.core.model.ChangePasswordRequest
import com.talrimex.mytelenor.genesys.core.model.ConfirmServiceTransactionData
import com.talrimex.mytelenor.genesys.core.model.OfferEventData
import com.talrimex.mytelenor.genesys.core.model.CouponsActivateRequest
import com.talrimex.mytelenor.genesys.core.model.CustomerRemoveRequest
import com.talrimex.mytelenor.genesys.core.model.DataReconciliationData
import com.talrimex.mytelenor.genesys.core.model.DeleteInsuranceRequest
import com.talrimex.mytelenor.genesys.core.model.InvoicePaymentData
import com.talrimex.mytelenor.genesys.core.model.ModifyContactData
import com.talrimex.mytelenor.genesys.core.model.NicknameRequest
import com.talrimex.mytelenor.genesys.core.model.PaymentConfirmationData
import com.talrimex.mytelenor.genesys.core.model.SSOAuthenticationData
import com.talrimex.mytelenor.genesys.core.model.SSOConfirmationData
import com.talrimex.mytelenor.genesys.core.model.SSOInvoicePdfRequest
import com.talrimex.mytelenor.genesys.core.model.SimpleResponse
import com.talrimex.mytelenor.genesys.core.model.StartPollingData
import com.talrimex.mytelenor.genesys.core.model.SubscriptionDetailsRequest
import com.talrimex.mytelenor.genesys.core.model.SubscriptionRegistrationData
import com.talrimex.mytelenor.genesys.core.model.SubscriptionRemoveRequest
import com.talrimex.mytelenor.genesys.core.model.ThrowAgbRequest
import com.talrimex.mytelenor.genesys.core.model.TopupData
import com.talrimex.mytelenor.genesys.core.model.UpgradeCustomerRequest
import com.talrimex.mytelenor.genesys.core.model.WidgetDataRequest
import com.talrimex.mytelenor.genesys.core.model.consent.PostConsentCategoryRequest
import com.talrimex.mytelenor.genesys.core.model.consent.PostConsentRequest
import com.talrimex.mytelenor.genesys.core.model.coupon.MilestoneRequest
import com.talrimex.mytelenor.genesys.core.model.dap.DAPStatusRequest
import com.talrimex.mytelenor.genesys.core.model.enumeration.ServiceTransferType
import com.talrimex.mytelenor.genesys.core.model.netville.NetvilleRequest
import com.talrimex.mytelenor.genesys.core.model.offers.network.handsetoffers.HandsetOrderRequest
import com.talrimex.mytelenor.genesys.core.model.offers.network.tariff.ConfirmOrderRequest
import com.talrimex.mytelenor.genesys.core.model.offers.network.tariff.OfferDetailsRequest
import com.talrimex.mytelenor.genesys.core.model.offers.network.tariff.RetrieveOrderRequest
import com.talrimex.mytelenor.genesys.core.model.roaming.RoamingOperatorsRequest
import com.talrimex.mytelenor.genesys.core.model.speedtest.SendSpeedtestPrizeGame
import com.talrimex.mytelenor.genesys.core.model.speedtest.SendSpeedtestResult
import com.talrimex.mytelenor.genesys.core.model.uhi.CreateInsuranceRequest
import com.talrimex.mytelenor.genesys.core.model.uhi.InsuranceDocumentRequest
import com.talrimex.mytelenor.genesys.core.model.xtv.XtvActivateProduct
import com.talrimex.mytelenor.genesys.core.model.xtv.XtvChangeProduct
import com.talrimex.mytelenor.genesys.core.model.xtv.XtvDeactivateProduct
import com.talrimex.mytelenor.genesys.domain.model.contact.Contact
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Holds no state and no code. Retrofit builds a proxy from these annotations and checks each
 * method when it is first invoked. An illegal combination, such as a body on a plain DELETE,
 * throws at that moment rather than at compile time.
 */
interface YtelService {
  /**
   * The accountlogin authentication POST carries the login data in its body. The authorization GET
   * below sends no parameters, so anything identifying the user there has to come from headers or
   * cookies added outside this interface.
   */
  @POST("federation-identity/genesys/accountlogin/authentication")
  fun accountLogin(@Body accountLoginData: AccountLoginData): Call<SimpleResponse>

  @GET("federation-identity/genesys/accountlogin/authorization")
  fun accountAuthorization(): Call<SimpleResponse>

  @POST("genesysappservice/v1/account-management/subscription/select")
  fun selectCTN(@Body accountSelectCTNRequest: AccountSelectCTNRequest): Call<SimpleResponse>

  @POST("genesysappservice/v1/account-management/subscription/primary")
  fun setAccountPrimaryNumber(@Body accountPrimaryNumberRequest: AccountPrimaryNumberRequest): Call<SimpleResponse>

  /**
   * Reuses AccountPrimaryNumberRequest, but posts it to accounts/notification. The same body type
   * therefore serves two endpoints, and changing its fields affects both setAccountPrimaryNumber
   * and this call.
   */
  @POST("genesysappservice/v1/accounts/notification")
  fun setAccountNotificationNumber(@Body accountPrimaryNumberRequest: AccountPrimaryNumberRequest): Call<SimpleResponse>

  @POST("federation-identity/genesys/app/v1/account-management/password/recovery")
  fun accountRecovery(@Body accountRecoveryRequest: AccountRecoveryRequest): Call<SimpleResponse>

  @POST("federation-identity/genesys/app/v1/account-management/account/register")
  fun register(@Body authenticationRequest: AuthenticationRequest): Call<SimpleResponse>

  @POST("federation-identity/genesys/app/v1/account-management/account/register/finalize")
  fun finalizeRegistration(@Body accountFinalizeRequest: AccountFinalizeRequest): Call<SimpleResponse>

  @POST("genesysappservice/v1/account-management/customer-account/add")
  fun addCustomer(@Body addCustomerRequest: AddCustomerRequest): Call<SimpleResponse>

  @POST("genesysappservice/v1/account-management/subscription/changeNickname")
  fun changeNickNameForSubscription(@Body nicknameRequest: NicknameRequest): Call<SimpleResponse>

  @POST("genesysappservice/v1/account-management/password/change")
  fun changePassword(@Body changePasswordRequest: ChangePasswordRequest): Call<SimpleResponse>

  @POST("genesysappservice/v1/account-management/subscription/upgrade")
  fun upgradeCustomer(@Body upgradeCustomerRequest: UpgradeCustomerRequest): Call<SimpleResponse>

  @POST("genesysappservice/v1/accounts/subscriptionDetails")
  fun getSubscriptionDetails(@Body subscriptionDetailsRequest: SubscriptionDetailsRequest): Call<SimpleResponse>

  @GET("genesysappservice/v1/account-management/account")
  fun getAccount(): Call<SimpleResponse>

  @DELETE("genesysappservice/v1/account-management/account/delete")
  fun deleteAccount(): Call<SimpleResponse>

  @HTTP(method = "DELETE", path = "genesysappservice/v1/account-management/customer-account/delete", hasBody = true)
  fun deleteCA(@Body request: CustomerRemoveRequest): Call<SimpleResponse>

  /**
   * Same DELETE-with-body pattern as deleteCA, applied to subscription removal.
   */
  @HTTP(method = "DELETE", path = "genesysappservice/v1/account-management/subscription/delete", hasBody = true)
  fun deleteCTN(@Body request: SubscriptionRemoveRequest): Call<SimpleResponse>

  /**
   * The false default exists only in the Kotlin interface, so Java callers must pass forceRefresh
   * explicitly. Because the Boolean is non-null, the query is never omitted: getAllowanceInfo()
   * sends forceRefresh=false and getAllowanceInfo(true) sends forceRefresh=true. The other
   * forceRefresh methods follow the same rule.
   */
  @GET("genesysappservice/v1/service-catalog/allowance")
  fun getAllowanceInfo(@Query("forceRefresh") forceRefresh: Boolean = false): Call<SimpleResponse>

  @GET("genesysappservice/v7/services")
  fun getAllServices(@Query("forceRefresh") forceRefresh: Boolean = false): Call<SimpleResponse>

  @GET("genesysappservice/v1/balance")
  fun getBalances(@Query("forceRefresh") forceRefresh: Boolean = false): Call<SimpleResponse>

  @GET("genesysappservice/v1/service-catalog/balance")
  fun getBalanceInfo(@Query("forceRefresh") forceRefresh: Boolean = false): Call<SimpleResponse>

  @GET("genesysappservice/v4/nativeoffers")
  fun getNativeOffers(): Call<SimpleResponse>

  @GET("genesysappservice/v1/offers/price-plan/personal")
  fun getPersonalOffers(): Call<SimpleResponse>

  @GET("genesysappservice/v1/offers/price-plan-with-handset/personal")
  fun getOffersWithHandset(): Call<SimpleResponse>

  @GET("genesysappservice/v2/linklist")
  fun getHighlightedFunctionsAndUsefulLinks(@Query("forceRefresh") forceRefresh: Boolean = false): Call<SimpleResponse>

  @GET("genesysappservice/v1/quiz/questions")
  fun getQuizQuestions(@Query("topicId") topicId: Int, @Query("language") language: String): Call<SimpleResponse>

  @GET("genesysappservice/v1/quiz/topics")
  fun getQuizTopics(@Query("language") language: String, @Query("theme") theme: String): Call<SimpleResponse>

  /**
   * Shares its path with getPersonalOffers but uses POST with an OfferDetailsRequest body, so the
   * verb alone separates the two requests. retrieveOrder and confirmOrder post to the retrieve and
   * confirm subpaths under the same prefix.
   */
  @POST("genesysappservice/v1/offers/price-plan/personal")
  fun getOfferDetails(@Body data: OfferDetailsRequest): Call<SimpleResponse>

  @POST("genesysappservice/v1/offers/price-plan/personal/retrieve")
  fun retrieveOrder(@Body data: RetrieveOrderRequest): Call<SimpleResponse>

  @POST("genesysappservice/v1/offers/price-plan/personal/confirm")
  fun confirmOrder(@Body data: ConfirmOrderRequest): Call<SimpleResponse>

  @POST("genesysappservice/v1/cart/create/offer")
  fun createHandsetOrder(@Body data: HandsetOrderRequest): Call<SimpleResponse>

  @GET("genesysappservice/v2/textbook")
  fun getTextbook(@Query("type") type: String): Call<SimpleResponse>

  /**
   * A POST with no body parameter, so Retrofit attaches an empty request body. Whatever identifies
   * the caller for this token has to come from headers or cookies added outside this interface.
   */
  @POST("genesysoauth/session-cache/msisdn")
  fun getCrossAuthToken(): Call<SimpleResponse>

  @GET("genesysappservice/v1/topupcoupon")
  fun getTopupCoupons(@Query("forceRefresh") forceRefresh: Boolean = false): Call<SimpleResponse>

  @GET("genesysappservice/v1/contact")
  fun getContacts(@Query("forceRefresh") forceRefresh: Boolean = false): Call<SimpleResponse>

  @POST("genesysappservice/v1/contact")
  fun addContact(@Body contact: Contact): Call<SimpleResponse>

  /**
   * contactId is nullable, and Retrofit drops any query parameter whose value is null. So
   * editContact(data, 42) sends a PUT to contact?contactId=42, while editContact(data, null) sends
   * the same body with no contactId at all.
   */
  @PUT("genesysappservice/v1/contact")
  fun editContact(@Body modifyContactData: ModifyContactData, @Query("contactId") contactId: Long?): Call<SimpleResponse>

  /**
   * Follows the same null rule as editContact: deleteContact(null) issues a DELETE on the bare
   * contact path with no id.
   */
  @DELETE("genesysappservice/v1/contact")
  fun deleteContact(@Query("contactId") contactId: Long?): Call<SimpleResponse>

  @GET("genesysappservice/v1/payment/cards")
  fun getCreditCards(): Call<SimpleResponse>

  /**
   * Neither the card update nor the card delete below carries parameters. This PUT goes out with
   * an empty body, so which card is meant is not part of the request built here.
   */
  @PUT("genesysappservice/v1/payment/cards")
  fun updateCreditCard(): Call<SimpleResponse>

  @DELETE("genesysappservice/v1/payment/cards")
  fun deleteCreditCard(): Call<SimpleResponse>

  @POST("genesysappservice/v1/topup")
  fun startTopup(@Body topupData: TopupData): Call<SimpleResponse>

  /**
   * cancelService, orderService and confirmServiceTransaction share the v1 services path and
   * differ by verb: DELETE, POST and PUT. serviceId and serviceName are non-null and always sent.
   * servicePrice and unitOfMeasure are left out when null. A price of 5.0 is sent as
   * servicePrice=5.0, using Double's string form.
   */
  @DELETE("genesysappservice/v1/services")
  fun cancelService(
          @Query("serviceId") serviceId: String, @Query("serviceName") serviceName: String, @Query("servicePrice") servicePrice: Double?, @Query("unitOfMeasure") unitOfMeasure: String?): Call<SimpleResponse>

  /**
   * Uses the same query mapping as cancelService, but as a POST without a body. Retrofit attaches
   * an empty body and all service data rides in the query string.
   */
  @POST("genesysappservice/v1/services")
  fun orderService(
          @Query("serviceId") serviceId: String, @Query("serviceName") serviceName: String, @Query("servicePrice") servicePrice: Double?, @Query("unitOfMeasure") unitOfMeasure: String?): Call<SimpleResponse>

  @POST("genesysappservice/v2/invoicePDF")
  fun getSSOInvoicePDF(@Body invoice: SSOInvoicePdfRequest): Call<SimpleResponse>

  @POST("federation-identity/genesys/smsloop/authentication")
  fun ssoAuthentication(@Body authenticationData: SSOAuthenticationData): Call<SimpleResponse>

  @GET("federation-identity/genesys/smsloop/authorization")
  fun ssoAuthorization(): Call<SimpleResponse>

  @POST("federation-identity/genesys/smsloop/confirmation")
  fun ssoConfirmation(@Body confirmationData: SSOConfirmationData): Call<SimpleResponse>

  /**
   * Posts to the smsloop confirmation-for-addsubscription path, next to ssoConfirmation's path,
   * with its own AddSubscriptionRequest body rather than SSOConfirmationData.
   */
  @POST("federation-identity/genesys/smsloop/confirmation-for-addsubscription")
  fun addSubscription(@Body confirmationData: AddSubscriptionRequest): Call<SimpleResponse>

  @POST("genesysappservice/v2/invoices/settlement")
  fun invoiceSettlement(@Body startInvoicePaymentData: InvoicePaymentData): Call<SimpleResponse>

  @POST("genesysappservice/v1/payment/3d-secure-confirmation")
  fun makeThreeDSecureConfirmation(@Body paymentConfirmationData: PaymentConfirmationData): Call<SimpleResponse>

  @POST
  fun startPolling(@Url url: String, @Body startPollingData: StartPollingData): Call<SimpleResponse>

  /**
   * Identical in shape to startPolling; only the name differs. The endpoint that is polled is
   * decided entirely by the url the caller passes.
   */
  @POST
  fun startPollingInvoicePayment(@Url url: String, @Body startPollingData: StartPollingData): Call<SimpleResponse>

  @GET("genesysappservice/v1/phonebook")
  fun getPhoneBook(@Query("userdata") userData: String): Call<SimpleResponse>

  @GET("genesysappservice/v2/discount/info")
  fun getCouponsAvailable(@Query("language") language: String): Call<SimpleResponse>

  /**
   * Sends language in the query string and the activation data in the body. Both are non-null, so
   * both are always present.
   */
  @POST("genesysappservice/v2/discount/activate")
  fun couponsActivate(@Query("language") language: String, @Body data: CouponsActivateRequest): Call<SimpleResponse>

  @GET("genesysappservice/v2/discount/all")
  fun getCouponsAll(@Query("language") language: String): Call<SimpleResponse>

  @POST("genesysappservice/v1/prepaid/datareconciliation")
  fun dataReconciliation(@Body dataReconciliationData: DataReconciliationData): Call<SimpleResponse>

  @POST("genesysappservice/v1/speedtest/results")
  fun sendSpeedtestResult(@Body data: SendSpeedtestResult): Call<SimpleResponse>

  @GET("genesysappservice/v1/prizegame")
  fun getPrizeGameData(@Query("gameId") gameId: Int): Call<SimpleResponse>

  @POST("genesysappservice/v1/speedtest/prizegame")
  fun sendSpeedtestResultForPrizeGame(@Body data: SendSpeedtestPrizeGame): Call<SimpleResponse>

  @GET("genesysappservice/v1/consents")
  fun getConsents(): Call<SimpleResponse>

  @POST("genesysappservice/v1/consents")
  fun postConsents(@Body request: PostConsentRequest): Call<SimpleResponse>

  @GET("genesysappservice/v1/campaign/offers")
  fun getCampaignOffers(): Call<SimpleResponse>

  @GET("/genesysappservice/v1/xtv/accounts")
  fun getXtvAccountExists(@Query("email") email: String): Call<SimpleResponse>

  @GET("genesysappservice/v2/xtv/offer")
  fun getXtvOffer(): Call<SimpleResponse>

  @POST("genesysappservice/v1/xtv/product-order")
  fun xtvActivateProduct(@Body data: XtvActivateProduct): Call<SimpleResponse>

  /**
   * Uses the DELETE-with-body pattern explained at deleteCA. Activate, deactivate and change all
   * hit the same xtv product-order path, with POST, DELETE and PUT respectively, each with its own
   * body type.
   */
  @HTTP(method = "DELETE", path = "genesysappservice/v1/xtv/product-order", hasBody = true)
  fun xtvDeactivateProduct(@Body data: XtvDeactivateProduct): Call<SimpleResponse>

  @PUT("genesysappservice/v1/xtv/product-order")
  fun xtvChangeProduct(@Body data: XtvChangeProduct): Call<SimpleResponse>

  @POST("genesysappservice/v1/campaign/serviceDetails")
  fun getCampaignOfferDetail(@Body campaignOfferDetailRequest: CampaignOfferDetailRequest): Call<SimpleResponse>

  /**
   * confirmServiceTransaction, confirmCampaignServiceOrder and confirmCampaignServiceOrderNew all
   * PUT the same ConfirmServiceTransactionData. They go to the v1 services, v4 services/campaign
   * and v2 services paths, so that one body type has to stay acceptable to all three endpoints.
   */
  @PUT("genesysappservice/v1/services")
  fun confirmServiceTransaction(@Body confirmServiceTransactionData: ConfirmServiceTransactionData): Call<SimpleResponse>

  @PUT("genesysappservice/v4/services/campaign")
  fun confirmCampaignServiceOrder(@Body confirmServiceTransactionData: ConfirmServiceTransactionData): Call<SimpleResponse>

  @PUT("genesysappservice/v2/services")
  fun confirmCampaignServiceOrderNew(@Body confirmServiceTransactionData: ConfirmServiceTransactionData): Call<SimpleResponse>

  @POST("genesysappservice/v3/services/campaign")
  fun orderCampaignService(@Body campaignOrder: CampaignOrder): Call<SimpleResponse>

  @POST("genesysappservice/v1/campaign/customer/consent")
  fun postConsentCategory(@Body postConsentCategoryRequest: PostConsentCategoryRequest): Call<SimpleResponse>

  @POST("genesysappservice/v1/campaign/newslettersubscription")
  fun postForm(@Body formData: SubscriptionRegistrationData): Call<SimpleResponse>

  @GET("genesysappservice/v1/campaign/cards")
  fun getGetCampaignCards(@Query("forceRefresh") forceRefresh: Boolean = false): Call<SimpleResponse>

  @POST("genesysappservice/v1/campaign/cards/event")
  fun sendCardEvent(@Body cardEventData: CardEventData): Call<SimpleResponse>

  @POST("genesysappservice/v1/campaign/offers/event")
  fun sendOfferEvent(@Body offerEventData: OfferEventData): Call<SimpleResponse>

  @POST("genesysappservice/v1/milestone")
  fun sendMilestone(@Body data: MilestoneRequest): Call<SimpleResponse>

  /**
   * The literal type=widget query is written into the relative path. Retrofit accepts this because
   * the query string contains no {} placeholders. The static header tags the request as coming
   * from the widget module.
   */
  @GET("genesysappservice/v1/vas/parking/current?type=widget")
  @Headers("Msg-Ctx-Src-Module: Widget")
  fun currentParking(): Call<SimpleResponse>

  @POST("genesysappservice/v1/widget/data")
  @Headers("Msg-Ctx-Src-Module: Widget")
  fun getWidgetData(@Body widgetDataRequest: WidgetDataRequest): Call<SimpleResponse>

  /**
   * The msisdn is sent as a request header named msisdn rather than as a query, so it does not
   * appear in the URL.
   */
  @GET("genesysappservice/v1/campaign/appinbox/hardid")
  fun fetchExponeaHardId(@Header("msisdn") msisdn: String): Call<SimpleResponse>

  @DELETE("genesysappservice/v1/netville")
  fun deleteNetville(): Call<SimpleResponse>

  @GET("genesysappservice/v1/invoices/closed")
  fun getClosedInvoices(@Query("forceRefresh") forceRefresh: Boolean = false): Call<SimpleResponse>

  @GET("genesysappservice/v1/invoices/open")
  fun getOpenInvoices(@Query("forceRefresh") forceRefresh: Boolean = false): Call<SimpleResponse>

  @GET("genesysappservice/v1/shoplist")
  fun getShopList(@Query("forceRefresh") forceRefresh: Boolean = false): Call<SimpleResponse>

  @GET("genesysappservice/v2/card")
  fun getCards(@Query("forceRefresh") forceRefresh: Boolean = false): Call<SimpleResponse>

  @GET("genesysappservice/v1/netville")
  fun getNetvilleData(): Call<SimpleResponse>

  @POST("genesysappservice/v1/netville")
  fun updateNetvilleData(@Body data: NetvilleRequest): Call<SimpleResponse>

  @POST("genesysappservice/v1/roaming/operators")
  fun getRoamingOperators(@Body request: RoamingOperatorsRequest): Call<SimpleResponse>

  @GET("genesysappservice/v1/roaming/countries")
  fun getRoamingCountries(): Call<SimpleResponse>

  @GET("genesysappservice/v1/prepaid/lifecycle")
  fun getLifecycle(): Call<SimpleResponse>

  @POST("federation-identity/sso/v1/mobile-app-session-id")
  @FormUrlEncoded
  fun accountSSOLoginV1(@Header("apikey") apikey: String, @Header("Cookie") authCookie: String, @Field("authCode") authCode: String): Call<SimpleResponse>

  /**
   * Both refresh methods post appsid as a form field to the same path. The widget variant below
   * differs only by adding the static widget source header.
   */
  @POST("federation-identity/sso/v1/mobile-app-session-id/refresh")
  @FormUrlEncoded
  fun ssoOAuthRefreshTokenV1(@Field("appsid") appsId: String): Call<SimpleResponse>

  @POST("federation-identity/sso/v1/mobile-app-session-id/refresh")
  @Headers("Msg-Ctx-Src-Module: Widget")
  @FormUrlEncoded
  fun ssoOAuthRefreshTokenV1ForWidget(@Field("appsid") appsId: String): Call<SimpleResponse>

  /**
   * transferType defaults to ServiceTransferType.SOC.value. Because this defaulted parameter comes
   * first, a Kotlin caller keeps the default by naming the body, as in throwAgbRequest(data =
   * request). A positional call must supply both arguments.
   */
  @POST("genesysappservice/v2/services/transfer")
  fun throwAgbRequest(
    @Query("transferType") value: String = ServiceTransferType.SOC.value,
    @Body data: ThrowAgbRequest
  ): Call<SimpleResponse>

  @GET("genesysappservice/v1/services/transfer/available")
  fun getAvailableFlickAGigSoc(): Call<SimpleResponse>

  /**
   * Uses the DELETE-with-body pattern as deleteCA. The removal targets the same insurances path
   * that createInsurance posts to, with only the verb and body type differing.
   */
  @HTTP(method = "DELETE", path = "genesysappservice/v1/insurances", hasBody = true)
  fun deleteInsurance(@Body request: DeleteInsuranceRequest): Call<SimpleResponse>

  @POST("genesysappservice/v1/insurances/document")
  fun getInsuranceDocument(@Body request: InsuranceDocumentRequest): Call<SimpleResponse>

  @GET("genesysappservice/v1/insurances/current")
  fun getCurrentInsurances(@Query("forceRefresh") forceRefresh: Boolean = false): Call<SimpleResponse>

  @GET("genesysappservice/v1/insurances/available")
  fun getAvailableInsurances(@Query("forceRefresh") forceRefresh: Boolean = false): Call<SimpleResponse>

  @POST("genesysappservice/v1/insurances")
  fun createInsurance(@Body request: CreateInsuranceRequest): Call<SimpleResponse>

  /*------------------- DAP ---------------------*/
  @GET("genesysappservice/v1/account-management/account/dap/init")
  fun dapInit(): Call<SimpleResponse>

  /**
   * Neither DAP method holds any state. Anything linking a status check to an earlier dapInit has
   * to be inside DAPStatusRequest or in headers added outside this interface.
   */
  @POST("genesysappservice/v1/account-management/account/dap/status")
  fun dapStatus(@Body data: DAPStatusRequest): Call<SimpleResponse>
}
