package com.talrimex.mytelenor.genesys.remote.dgw.apis

import retrofit2.http.Header
import retrofit2.http.Query
import retrofit2.http.PUT

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

import com.talrimex.mytelenor.genesys.remote.dgw.model.CartDocumentMobileResponseDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.ConsentMobileResponseDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.CreateShoppingCartRequestDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.CreateShoppingCartV2RequestDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.CreateShoppingCartV3RequestDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.CurrentPhoneNumberRequestDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.CurrentPhoneNumberResponseDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.DeliveryAddressDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.DeliveryTimeResponseDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.EntityCatalogDTOMobileResponseDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.GenerateDocumentsResponseDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.GenerateDocumentsV2ResponseDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.GetCartsResponseDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.GetDocumentRequestDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.GetShoppingCartRequestDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.GetTimeWindowsMobileResponseDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.OrderDataResponseDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.PaymentStatusMobileResponseDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.PaymentStatusRequestDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.ReserveCTNsResponseDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.ReservePhoneNumberRequestDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.SelectPhoneNumberRequestDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.SelectSimTypeRequestDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.SetConsentsRequestDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.SetShippingDetailsRequestDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.SetYoloAddOnsRequestDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.ShoppingCartCartIdResponseDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.SimplifiedAddCustomerRequestDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.SimplifiedAddCustomerResponseDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.StartOrderRequestDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.TariffDataResponseDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.TariffDataV2ResponseDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.YoloCheckpointResponseDTO

import retrofit2.Response

/**
 * YOLO Onboarding API
 */
interface YoloOnboardingFunctionsApi {
  /**
   * Get payment status
   *
   * @param paymentStatusRequestDTO
   * @return [PaymentStatusMobileResponseDTO]
   */
  @POST("app/v1/payment/status")
  suspend fun getPaymentStatus(@Body paymentStatusRequestDTO: PaymentStatusRequestDTO? = null): Response<PaymentStatusMobileResponseDTO>

  /**
   * Delete order
   */
  @DELETE("app/v1/yolo/shopping-cart/order")
  @Deprecated(message = "This api was deprecated")
  suspend fun deleteOrderOld(): Response<Any>

  /**
   * Delete order
   *
   * @param orderId Unique Order ID
   */
  @DELETE("app/v1/yolo/shopping-cart/order/{orderId}")
  suspend fun deleteOrder(@Path("orderId") orderId: String): Response<Any>

  /**
   * Delete shopping cart
   *
   * @param cartId Unique shopping cart ID
   */
  @DELETE("app/v1/yolo/shopping-cart/{cartId}")
  suspend fun deleteShoppingCart(@Path("cartId") cartId: String): Response<Any>

  /**
   * Delete shopping cart
   */
  @DELETE("app/v1/yolo/shopping-cart")
  @Deprecated(message = "This api was deprecated")
  suspend fun deleteShoppingCartOld(): Response<Any>

  /**
   * Notify backend of shopping cart finalization
   *
   * @param getShoppingCartRequestDTO
   * @return [GenerateDocumentsResponseDTO]
   */
  @POST("app/v1/yolo/shopping-cart/finalize")
  suspend fun finalizeShoppingCart(@Body getShoppingCartRequestDTO: GetShoppingCartRequestDTO? = null): Response<GenerateDocumentsResponseDTO>

  /**
   * Notify backend of shopping cart finalization
   *
   * @param getShoppingCartRequestDTO
   * @return [GenerateDocumentsV2ResponseDTO]
   */
  @POST("app/v2/yolo/shopping-cart/finalize")
  suspend fun finalizeShoppingCartV2(@Body getShoppingCartRequestDTO: GetShoppingCartRequestDTO? = null): Response<GenerateDocumentsV2ResponseDTO>

  /**
   * Get available delivery partners by inputing delivery data
   *
   * @param getShoppingCartRequestDTO
   * @return [DeliveryTimeResponseDTO]
   */
  @POST("app/v1/yolo/delivery-data")
  suspend fun getAvailablePartners(@Body getShoppingCartRequestDTO: GetShoppingCartRequestDTO? = null): Response<DeliveryTimeResponseDTO>

  /**
   * Get list of available consents.
   *
   * @param reservePhoneNumberRequestDTO
   * @return [ConsentMobileResponseDTO]
   */
  @POST("app/v1/yolo/consents")
  suspend fun getCartConsents(@Body reservePhoneNumberRequestDTO: ReservePhoneNumberRequestDTO? = null): Response<List<ConsentMobileResponseDTO>>

  /**
   * Retrieve shopping cart document(s)
   *
   * @param getDocumentRequestDTO
   * @return [CartDocumentMobileResponseDTO]
   */
  @POST("app/v1/yolo/shopping-cart/document")
  suspend fun getDocument(@Body getDocumentRequestDTO: GetDocumentRequestDTO? = null): Response<CartDocumentMobileResponseDTO>

  /**
   * Get Shopping Cart LOVs and Validators
   *
   * @param type Entity type
   * @return [List&lt;EntityCatalogDTOMobileResponseDTO&gt;]
   */
  @GET("app/v1/yolo/shopping-cart/lovs-and-validators")
  @Deprecated(message = "This api was deprecated")
  suspend fun getLovsAndValidators(@Query("type") type: String): Response<List<EntityCatalogDTOMobileResponseDTO>>

  /**
   * Get existing shopping cart
   *
   * @param getShoppingCartRequestDTO Request Body
   * @return [YoloCheckpointResponseDTO]
   */
  @POST("app/v1/yolo/shopping-cart")
  suspend fun getShoppingCart(@Body getShoppingCartRequestDTO: GetShoppingCartRequestDTO? = null): Response<YoloCheckpointResponseDTO>

  /**
   * Get existing shopping carts
   *
   * @param accountid Account identifier
   * @return [GetCartsResponseDTO]
   */
  @GET("app/v1/yolo/shopping-cart")
  suspend fun getShoppingCarts(@Header("accountid") accountid: String): Response<GetCartsResponseDTO>

  /**
   * Get Tariff New
   *
   * @return [TariffDataResponseDTO]
   */
  @GET("app/v1/yolo/tariff-and-add-ons/new")
  suspend fun getTariffNew(): Response<TariffDataResponseDTO>

  /**
   * Get Tariff New v2
   *
   * @return [TariffDataV2ResponseDTO]
   */
  @GET("app/v2/yolo/tariff-and-add-ons/new")
  suspend fun getTariffNewV2(): Response<TariffDataV2ResponseDTO>

  /**
   * Get list of available MNP time windows
   *
   * @return [GetTimeWindowsMobileResponseDTO]
   */
  @GET("app/v1/yolo/entity-management/mnp-time-window")
  suspend fun getTimeWindows(): Response<GetTimeWindowsMobileResponseDTO>

  /**
   * Modifies delivery address in shopping cart
   *
   * @param deliveryAddressDTO
   * @return [DeliveryTimeResponseDTO]
   */
  @PUT("app/v1/yolo/delivery-data")
  suspend fun modifyDeliveryAddress(@Body deliveryAddressDTO: DeliveryAddressDTO? = null): Response<DeliveryTimeResponseDTO>

  /**
   * Reserve New Phone Number
   *
   * @param reservePhoneNumberRequestDTO
   * @return [ReserveCTNsResponseDTO]
   */
  @PUT("app/v1/yolo/phone-number/new")
  suspend fun reserveNewPhoneNumbers(@Body reservePhoneNumberRequestDTO: ReservePhoneNumberRequestDTO? = null): Response<ReserveCTNsResponseDTO>

  /**
   * Select New Phone Number
   *
   * @param selectPhoneNumberRequestDTO
   */
  @POST("app/v1/yolo/phone-number/select")
  suspend fun selectNewPhoneNumber(@Body selectPhoneNumberRequestDTO: SelectPhoneNumberRequestDTO? = null): Response<Any>

  /**
   * Change simType value.
   *
   * @param selectSimTypeRequestDTO
   */
  @POST("app/v1/yolo/sim-type")
  suspend fun selectSimType(@Body selectSimTypeRequestDTO: SelectSimTypeRequestDTO? = null): Response<Any>

  /**
   * Set customer consents.
   *
   * @param setConsentsRequestDTO
   */
  @PUT("app/v1/yolo/consents")
  suspend fun setCartConsents(@Body setConsentsRequestDTO: SetConsentsRequestDTO? = null): Response<Any>

  /**
   * Enter an existing portability number
   *
   * @param currentPhoneNumberRequestDTO
   * @return [CurrentPhoneNumberResponseDTO]
   */
  @POST("app/v1/yolo/phone-number/portability")
  suspend fun setPortabilityNumber(@Body currentPhoneNumberRequestDTO: CurrentPhoneNumberRequestDTO? = null): Response<CurrentPhoneNumberResponseDTO>

  /**
    * Set shipping details
    * @param setShippingDetailsRequestDTO
  */
  @POST("app/v1/yolo/shipping-info")
  suspend fun setShippingDetails(@Body setShippingDetailsRequestDTO: SetShippingDetailsRequestDTO? = null
  ): Response<Any>

  /**
   * Add, delete or change add-ons
   *
   * @param setYoloAddOnsRequestDTO
   */
  @POST("app/v1/yolo/shopping-cart/add-on")
  @Deprecated(message = "This api was deprecated")
  suspend fun setYoloAddOns(@Body setYoloAddOnsRequestDTO: SetYoloAddOnsRequestDTO? = null): Response<Any>

  /**
   * Simplified Add Customer
   *
   * @param accountid Account identifier
   * @param polsso
   * @param simplifiedAddCustomerRequestDTO
   * @return [SimplifiedAddCustomerResponseDTO]
   */
  @POST("app/v1/yolo/customer")
  suspend fun simplifiedAddCustomer(@Header("accountid") accountid: String, @Header("polsso") polsso: String, @Body simplifiedAddCustomerRequestDTO: SimplifiedAddCustomerRequestDTO? = null): Response<SimplifiedAddCustomerResponseDTO>

  /**
   * Start order
   *
   * @param startOrderRequestDTO
   * @return [OrderDataResponseDTO]
   */
  @POST("app/v1/yolo/shopping-cart/order")
  suspend fun startOrder(@Body startOrderRequestDTO: StartOrderRequestDTO? = null): Response<OrderDataResponseDTO>

  /**
   * Create new shopping cart v2
   *
   * @param msisdn MSISDN associated with account
   * @param createShoppingCartV2RequestDTO
   * @return [ShoppingCartCartIdResponseDTO]
   */
  @POST("app/v2/yolo/shopping-cart/create")
  @Deprecated(message = "This api was deprecated")
  suspend fun createShoppingCartV2(@Header("msisdn") msisdn: String, @Body createShoppingCartV2RequestDTO: CreateShoppingCartV2RequestDTO? = null): Response<ShoppingCartCartIdResponseDTO>

  /**
   * Create new shopping cart
   *
   * @param createShoppingCartV3RequestDTO
   * @return [YoloCheckpointResponseDTO]
   */
  @POST("app/v3/yolo/shopping-cart/create")
  suspend fun createShoppingCartV3(@Body createShoppingCartV3RequestDTO: CreateShoppingCartV3RequestDTO? = null): Response<YoloCheckpointResponseDTO>

  /**
   * Create new shopping cart
   *
   * @param msisdn MSISDN associated with account
   * @param createShoppingCartRequestDTO
   * @return [ShoppingCartCartIdResponseDTO]
   */
  @POST("app/v1/yolo/shopping-cart/create")
  @Deprecated(message = "This api was deprecated")
  suspend fun createShoppingCart(@Header("msisdn") msisdn: String, @Body createShoppingCartRequestDTO: CreateShoppingCartRequestDTO? = null): Response<ShoppingCartCartIdResponseDTO>

}
