package com.talrimex.mytelenor.genesys.remote.dgw.apis

import com.talrimex.mytelenor.genesys.remote.dgw.model.AvailableInsurancesMobileResponseDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.ConsentMobileDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.ContactDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.CountryMobileDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.CurrentInsurancesMobileResponseDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.EHTLifeCycleDataMobileDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.GetOperatorsRequestDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.InputGivenConsentMobileDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.InsurancePDFMobileDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.InsurancePDFRequestDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.LifeCycleDataMobileDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.NewInsuranceMobileRequestDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.NewsletterSubscriptionMobileRequestDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.OperatorResponseMobileDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.ReconciliationDataMobileDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.ReconciliationResultMobileDTO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.Query

@Suppress("FunctionName")
interface CommonFunctionsApi {
    /**
     * Create a contact
     *
     * @param msisdn HTTP parameter name (required)
     * @param contactDTO  (required)
     * @return [kotlin.Any]
     */
    @POST("app/v1/contact")
    suspend fun createContact(@Header("msisdn") msisdn: kotlin.String, @Body contactDTO: ContactDTO): Response<kotlin.Any>

    /**
     * Get the EHT lifecycle message
     *
     * @param msisdn HTTP parameter name (required)
     * @return [EHTLifeCycleDataMobileDTO]
     */
    @GET("app/v1/yolo/customer/subscription/lifecycle")
    suspend fun dataReconciliationGetEHTLifeCycle(@Header("msisdn") msisdn: kotlin.String): Response<EHTLifeCycleDataMobileDTO>

    /**
     * Get the lifecycle message
     *
     * @param msisdn HTTP parameter name (required)
     * @return [LifeCycleDataMobileDTO]
     */
    @GET("app/v1/prepaid/lifecycle")
    suspend fun dataReconciliationGetLifeCycle(@Header("msisdn") msisdn: kotlin.String): Response<LifeCycleDataMobileDTO>

    /**
     * data reconciliation
     *
     * @param msisdn HTTP parameter name (required)
     * @param reconciliationDataMobileDTO  (required)
     * @return [ReconciliationResultMobileDTO]
     */
    @POST("app/v1/prepaid/datareconciliation")
    suspend fun dataReconciliationReconciliate(@Header("msisdn") msisdn: kotlin.String, @Body reconciliationDataMobileDTO: ReconciliationDataMobileDTO): Response<ReconciliationResultMobileDTO>

    /**
     * data reconciliation for a subscription
     *
     * @param msisdn HTTP parameter name (required)
     * @param reconciliationDataMobileDTO  (required)
     * @return [ReconciliationResultMobileDTO]
     */
    @POST("app/v1/yolo/customer/subscription/datareconciliation")
    suspend fun dataReconciliationReconciliate1(@Header("msisdn") msisdn: kotlin.String, @Body reconciliationDataMobileDTO: ReconciliationDataMobileDTO): Response<ReconciliationResultMobileDTO>

    /**
     * Delete a contact
     *
     * @param msisdn HTTP parameter name (required)
     * @param contactId HTTP parameter name (required)
     * @return [kotlin.Any]
     */
    @DELETE("app/v1/contact")
    suspend fun deleteContact(@Header("msisdn") msisdn: kotlin.String, @Query("contactId") contactId: kotlin.Long): Response<kotlin.Any>

    /**
     * deleteInsuranceMobile
     * Cancel current subscription
     *
     * @param contractId  (required)
     * @return [kotlin.String]
     */
    @DELETE("app/v1/insurances/{contractId}")
    suspend fun deleteInsurance(@Path("contractId") contractId: kotlin.String): Response<kotlin.String>

    /**
     * deleteInsuranceMobile
     * This api was deprecated
     *
     * @return [kotlin.String]
     * @deprecated
     */
    @DELETE("app/v1/insurances")
    @Deprecated(message = "This api was deprecated")
    suspend fun deleteInsuranceWithContractId(): Response<kotlin.String>

    /**
     * getAvailableInsurances
     *
     * @return [AvailableInsurancesMobileResponseDTO]
     */
    @GET("app/v1/insurances/available")
    suspend fun getAvailableInsurances(): Response<AvailableInsurancesMobileResponseDTO>

    /**
     * Get list of user consents for app or subscription
     *
     * @param msisdn HTTP parameter name (required)
     * @return [ConsentMobileDTO]
     */
    @GET("app/v1/consents")
    suspend fun getConsents(@Header("msisdn") msisdn: kotlin.String): Response<ConsentMobileDTO>

    /**
     * Get contacts
     *
     * @param msisdn HTTP parameter name (required)
     * @return [kotlin.collections.List<ContactDTO>]
     */
    @GET("app/v1/contact")
    suspend fun getContact(@Header("msisdn") msisdn: kotlin.String): Response<kotlin.collections.List<ContactDTO>>

    /**
     * getCurrentInsurances
     *
     * @return [CurrentInsurancesMobileResponseDTO]
     */
    @GET("app/v1/insurances/current")
    suspend fun getCurrentInsurances(): Response<CurrentInsurancesMobileResponseDTO>

    /**
     * Get List of Insurance related pdf documents
     *
     * @param insurancePDFRequestDTO insurance product request dto (required)
     */
    @POST("app/v1/insurances/document")
    suspend fun getInsurancePDF(@Body insurancePDFRequestDTO: InsurancePDFRequestDTO): Response<InsurancePDFMobileDTO>

    /**
     * Get list of roaming countries by subscription status
     *
     * @param subStatus HTTP parameter name (required)
     * @return [kotlin.collections.List<CountryMobileDTO>]
     */
    @GET("app/v1/roaming/countries")
    suspend fun getRoamingCountries(@Header("sub_status") subStatus: kotlin.String): Response<kotlin.collections.List<CountryMobileDTO>>

    /**
     * Get list of roaming operators
     *
     * @param getOperatorsRequestDTO  (required)
     * @return [OperatorResponseMobileDTO]
     */
    @POST("app/v1/roaming/operators")
    suspend fun getRoamingOperators(@Body getOperatorsRequestDTO: GetOperatorsRequestDTO): Response<OperatorResponseMobileDTO>

    /**
     * Add a new consent for app or subscription
     *
     * @param msisdn HTTP parameter name (required)
     * @param inputGivenConsentMobileDTO  (required)
     * @return [kotlin.Any]
     */
    @POST("app/v1/consents")
    suspend fun modifyConsents(@Header("msisdn") msisdn: kotlin.String, @Body inputGivenConsentMobileDTO: InputGivenConsentMobileDTO): Response<kotlin.Any>

    /**
     * Modify a contact
     *
     * @param msisdn HTTP parameter name (required)
     * @param contactId HTTP parameter name (required)
     * @param contactDTO  (required)
     * @return [kotlin.Any]
     */
    @PUT("app/v1/contact")
    suspend fun modifyContact(@Header("msisdn") msisdn: kotlin.String, @Query("contactId") contactId: kotlin.Long, @Body contactDTO: ContactDTO): Response<kotlin.Any>

    /**
     * newInsuranceMobile
     * Adds an insurance product
     *
     * @param newInsuranceMobileRequestDTO insurance product request dto (required)
     */
    @POST("app/v1/insurances")
    suspend fun newInsurance(@Body newInsuranceMobileRequestDTO: NewInsuranceMobileRequestDTO): Response<CurrentInsurancesMobileResponseDTO>

    /**
     * Newsletter subscription
     *
     * @param newsletterSubscriptionMobileRequestDTO  (required)
     * @return [kotlin.Any]
     */
    @POST("app/v1/campaign/newslettersubscription")
    suspend fun newsletterSubscription(@Body newsletterSubscriptionMobileRequestDTO: NewsletterSubscriptionMobileRequestDTO): Response<kotlin.Any>

}
