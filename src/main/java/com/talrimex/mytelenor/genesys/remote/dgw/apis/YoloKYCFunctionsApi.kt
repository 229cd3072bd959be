package com.talrimex.mytelenor.genesys.remote.dgw.apis

import retrofit2.http.Body
import retrofit2.http.POST
import com.talrimex.mytelenor.genesys.remote.dgw.model.AddressCardRequestDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.GetKycAttachmentsProcessStatusRequestDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.GetKycAttachmentsProcessStatusResponseDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.GetKycCustomerProcessStatusRequestDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.GetKycCustomerStatusProcessResponseDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.GetShoppingCartRequestDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.IdCardRequestDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.IdentityAttachmentUploadResponseDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.IdentityAttachmentsUploadRequestDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.KYCTokenResponseDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.SetCustomerPartyRequestDTO
import com.talrimex.mytelenor.genesys.remote.dgw.model.YoloCheckpointResponseDTO
import retrofit2.Response

/**
 * Service for YOLO Kyc workflow
 *
 */
@JvmSuppressWildcards
interface YoloKYCFunctionsApi {
    /**
     * Yolo KYC checkpoint
     *
     * Save address card data
     * @return [Any]
     */
    @POST("app/v1/yolo/kyc/address-card")
    suspend fun saveAddressCardData(@Body addressCardRequestDTO: AddressCardRequestDTO? = null): Response<Any>

    /**
     * Fetches the KYC Status
     *
     * Service is used to fetch the KYC attachments Status
     * @param [getKycAttachmentsProcessStatusRequestDTO] Request body for the attachments status
     * @return [GetKycAttachmentsProcessStatusResponseDTO]
     */
    @POST("app/v1/yolo/kyc/identity-attachments/status")
    suspend fun getKycAttachmentsProcessStatus(
        @Body getKycAttachmentsProcessStatusRequestDTO: GetKycAttachmentsProcessStatusRequestDTO
    ): Response<GetKycAttachmentsProcessStatusResponseDTO>

    /**
     * Returns the KYC status (v2)
     *
     * Returns the KYC status
     * @param [getKycCustomerProcessStatusRequestDTO] Request body for the customer status
     * @return [GetKycCustomerStatusProcessResponseDTO]
     */
    @POST("app/v2/yolo/kyc/customer/status")
    suspend fun getKycCustomerProcessStatus(
        @Body getKycCustomerProcessStatusRequestDTO: GetKycCustomerProcessStatusRequestDTO? = null
    ): Response<GetKycCustomerStatusProcessResponseDTO>

    /**
     * Returns the KYC status
     *
     * Returns the KYC status
     * @param [getKycCustomerProcessStatusRequestDTO] Request body for the customer status
     * @return [GetKycCustomerStatusProcessResponseDTO]
     */
    @POST("app/v1/yolo/kyc/customer/status")
    suspend fun getKycCustomerProcessStatus1(
        @Body getKycCustomerProcessStatusRequestDTO: GetKycCustomerProcessStatusRequestDTO? = null
    ): Response<GetKycCustomerStatusProcessResponseDTO>

    /**
     * KYC upload
     *
     * Upload user attachments
     * @param [identityAttachmentsUploadRequestDTO] Attachments to upload
     * @return [IdentityAttachmentUploadResponseDTO]
     */
    @POST("app/v1/yolo/kyc/identity-attachments")
    suspend fun identityAttachmentsUpload(
        @Body identityAttachmentsUploadRequestDTO: IdentityAttachmentsUploadRequestDTO
    ): Response<IdentityAttachmentUploadResponseDTO>

    /**
     * Yolo KYC Authorization
     *
     * Kyc initialization for user(process started)
     * @param [getShoppingCartRequestDTO] Request body for the initialization
     * @return [KYCTokenResponseDTO]
     */
    @POST("app/v1/yolo/kyc/init")
    suspend fun kycInitialization(
        @Body getShoppingCartRequestDTO: GetShoppingCartRequestDTO? = null
    ): Response<KYCTokenResponseDTO>

    /**
     * Save ID card data
     *
     * Service is used to save the ID card info
     * @param [idCardRequestDTO] ID card data
     * @return [YoloCheckpointResponseDTO]
     */

    @POST("app/v1/yolo/kyc/id-card")
    suspend fun saveIdCardData(
        @Body idCardRequestDTO: IdCardRequestDTO
    ): Response<YoloCheckpointResponseDTO>

    /**
     * Request a token for YOLO authorization
     *
     * @return [KYCTokenResponseDTO]
     */
    @POST("app/v1/yolo/kyc/token")
    suspend fun generateToken(
        @Body getShoppingCartRequestDTO: GetShoppingCartRequestDTO? = null
    ): Response<KYCTokenResponseDTO>

    /**
     * KYC customer party
     *
     * API to set customer Party
     * @param [setCustomerPartyRequestDTO] Customer party data
     * @return [YoloCheckpointResponseDTO]
     */
    @POST("app/v1/yolo/kyc/customer")
    suspend fun setCustomerParty(
        @Body setCustomerPartyRequestDTO: SetCustomerPartyRequestDTO? = null
    ): Response<YoloCheckpointResponseDTO>

}
