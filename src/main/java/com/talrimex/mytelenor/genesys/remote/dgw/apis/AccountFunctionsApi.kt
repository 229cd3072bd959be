package com.talrimex.mytelenor.genesys.remote.dgw.apis

import com.talrimex.mytelenor.genesys.remote.dgw.model.AddCustomerMobileRequestDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.AddSubscriptionMobileRequestDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.AuthenticateAccountMobileRequestDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.AuthenticationResponseMobileV2DTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.ChangeNickNameMobileRequestDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.ChangePasswordMobileRequestDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.SelectCTNMobileRequestDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.SetPrimaryMobileRequestDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.UpgradeCustomerMobileRequestDTO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.POST

@Suppress("FunctionName")
interface AccountFunctionsApi {
    /**
     * Add Customer to Account
     *
     * @param accountid HTTP parameter name (required)
     * @param polsso HTTP parameter name (required)
     * @param addCustomerMobileRequestDTO add customer request object (optional)
     */
    @POST("app/v1/account-management/customer-account/add")
    suspend fun addCustomer(@Header("accountid") accountid: kotlin.String, @Header("polsso") polsso: kotlin.String, @Body addCustomerMobileRequestDTO: AddCustomerMobileRequestDTO? = null): Response<AuthenticationResponseMobileV2DTO>

    /**
     * Add Subscription to Account
     * add subscription
     *
     * @param accountid HTTP parameter name (required)
     * @param polsso HTTP parameter name (required)
     * @param addSubscriptionMobileRequestDTO add subscription request object (optional)
     */
    @POST("app/v1/account-management/subscription/add")
    suspend fun addSubscription(@Header("accountid") accountid: kotlin.String, @Header("polsso") polsso: kotlin.String, @Body addSubscriptionMobileRequestDTO: AddSubscriptionMobileRequestDTO? = null): Response<AuthenticationResponseMobileV2DTO>

    /**
     * Authenticate Account
     * find account with the identifiers provided
     *
     * @param authenticateAccountMobileRequestDTO Authenticate Account request object (optional)
     */
    @POST("app/v1/account-management/account/authenticate")
    suspend fun authenticate(@Body authenticateAccountMobileRequestDTO: AuthenticateAccountMobileRequestDTO? = null): Response<AuthenticationResponseMobileV2DTO>

    /**
     * change nickname
     *
     * @param accountid HTTP parameter name (required)
     * @param polsso HTTP parameter name (required)
     * @param changeNickNameMobileRequestDTO  (optional)
     */
    @POST("app/v1/account-management/subscription/changeNickname")
    suspend fun changeNickname(@Header("accountid") accountid: kotlin.String, @Header("polsso") polsso: kotlin.String, @Body changeNickNameMobileRequestDTO: ChangeNickNameMobileRequestDTO? = null): Response<AuthenticationResponseMobileV2DTO>

    /**
     * Change Password
     *
     * @param accountid HTTP parameter name (required)
     * @param polsso HTTP parameter name (required)
     * @param changePasswordMobileRequestDTO change password request object (optional)
     */
    @POST("app/v1/account-management/password/change")
    suspend fun changePassword(@Header("accountid") accountid: kotlin.String, @Header("polsso") polsso: kotlin.String, @Body changePasswordMobileRequestDTO: ChangePasswordMobileRequestDTO? = null): Response<AuthenticationResponseMobileV2DTO>

    /**
     * Delete account
     *
     * @param polsso HTTP parameter name (required)
     * @return [kotlin.Any]
     */
    @DELETE("app/v1/account-management/account/delete")
    suspend fun deleteAccount(@Header("polsso") polsso: kotlin.String): Response<kotlin.Any>

    /**
     * Get account
     *
     * @return [AuthenticationResponseMobileV2DTO]
     */
    @GET("app/v1/account-management/account")
    suspend fun getAccountV1(): Response<AuthenticationResponseMobileV2DTO>

    /**
     * Delete customer from Account
     *
     * @param accountid HTTP parameter name (required)
     * @param polsso HTTP parameter name (required)
     * @param customerAccountId  (required)
     */
    @DELETE("app/v1/account-management/customer-account/{customerAccountId}")
    suspend fun removeCustomer(@Header("accountid") accountid: kotlin.String, @Header("polsso") polsso: kotlin.String, @Path("customerAccountId") customerAccountId: kotlin.String): Response<AuthenticationResponseMobileV2DTO>

    /**
     * Delete customer from Account
     * This api was deprecated
     *
     * @param accountid HTTP parameter name (required)
     * @param polsso HTTP parameter name (required)
     * @return [AuthenticationResponseMobileV2DTO]
     * @deprecated
     */
    @DELETE("app/v1/account-management/customer-account/delete")
    @Deprecated(message = "This api was deprecated")
    suspend fun removeCustomerOld(@Header("accountid") accountid: kotlin.String, @Header("polsso") polsso: kotlin.String): Response<AuthenticationResponseMobileV2DTO>

    /**
     * Delete Subscription from Account
     * remove a subscription
     *
     * @param accountid HTTP parameter name (required)
     * @param polsso HTTP parameter name (required)
     * @param subscriptionId  (required)
     */
    @DELETE("app/v1/account-management/subscription/{subscriptionId}")
    suspend fun removeSubscription(@Header("accountid") accountid: kotlin.String, @Header("polsso") polsso: kotlin.String, @Path("subscriptionId") subscriptionId: kotlin.String): Response<AuthenticationResponseMobileV2DTO>

    /**
     * Delete Subscription from Account
     * This api was deprecated
     *
     * @param accountid HTTP parameter name (required)
     * @param polsso HTTP parameter name (required)
     * @return [AuthenticationResponseMobileV2DTO]
     * @deprecated
     */
    @DELETE("app/v1/account-management/subscription/delete")
    @Deprecated(message = "This api was deprecated")
    suspend fun removeSubscriptionOld(@Header("accountid") accountid: kotlin.String, @Header("polsso") polsso: kotlin.String): Response<AuthenticationResponseMobileV2DTO>

    /**
     * Select CTN
     *
     * @param polsso HTTP parameter name (required)
     * @param selectCTNMobileRequestDTO  (optional)
     */
    @POST("app/v1/account-management/subscription/select")
    suspend fun selectCTN(@Header("polsso") polsso: kotlin.String, @Body selectCTNMobileRequestDTO: SelectCTNMobileRequestDTO? = null): Response<AuthenticationResponseMobileV2DTO>

    /**
     * Set selected and primary
     *
     * @param accountid HTTP parameter name (required)
     * @param polsso HTTP parameter name (required)
     * @param setPrimaryMobileRequestDTO  (optional)
     */
    @POST("app/v1/account-management/subscription/primary")
    suspend fun setSelectedAndPrimary(@Header("accountid") accountid: kotlin.String, @Header("polsso") polsso: kotlin.String, @Body setPrimaryMobileRequestDTO: SetPrimaryMobileRequestDTO? = null): Response<AuthenticationResponseMobileV2DTO>

    /**
     * upgrade
     *
     * @param accountid HTTP parameter name (required)
     * @param polsso HTTP parameter name (required)
     * @param upgradeCustomerMobileRequestDTO  (optional)
     */
    @POST("app/v1/account-management/subscription/upgrade")
    suspend fun upgradeCustomer(@Header("accountid") accountid: kotlin.String, @Header("polsso") polsso: kotlin.String, @Body upgradeCustomerMobileRequestDTO: UpgradeCustomerMobileRequestDTO? = null): Response<AuthenticationResponseMobileV2DTO>

}
