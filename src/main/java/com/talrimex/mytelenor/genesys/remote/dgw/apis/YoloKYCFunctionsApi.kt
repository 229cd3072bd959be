package com.talrimex.mytelenor.genesys.remote.dgw.apis

import http.BodyParam
import http.Endpoint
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
    @Endpoint("app/v1/yolo/kyc/address-card")
    suspend fun saveAddressCardData(@BodyParam addressCardRequestDTO: AddressCardRequestDTO? = null): Response<Any>

    /**
     * Fetches the KYC Status
     *
     * Service is used to fetch the KYC attachments Status
     * @param [getKycAttachmentsProcessStatusRequestDTO] Request body for the attachments status
     * @return [GetKycAttachmentsProcessStatusResponseDTO]
     */
    @Endpoint("app/v1/yolo/kyc/identity-attachments/status")
    suspend fun getKycAttachmentsProcessStatus(
        @BodyParam getKycAttachmentsProcessStatusRequestDTO: GetKycAttachmentsProcessStatusRequestDTO
    ): Response<GetKycAttachmentsProcessStatusResponseDTO>

    /**
     * Returns the KYC status (v2)
     *
     * Returns the KYC status
     * @param [getKycCustomerProcessStatusRequestDTO] Request body for the customer status
     * @return [GetKycCustomerStatusProcessResponseDTO]
     */
    @Endpoint("app/v2/yolo/kyc/customer/status")
    suspend fun getKycCustomerProcessStatus(
        @BodyParam getKycCustomerProcessStatusRequestDTO: GetKycCustomerProcessStatusRequestDTO? = null
    ): Response<GetKycCustomerStatusProcessResponseDTO>

    /**
     * Returns the KYC status
     *
     * Returns the KYC status
     * @param [getKycCustomerProcessStatusRequestDTO] Request body for the customer status
     * @return [GetKycCustomerStatusProcessResponseDTO]
     */
    @Endpoint("app/v1/yolo/kyc/customer/status")
    suspend fun getKycCustomerProcessStatus1(
        @BodyParam getKycCustomerProcessStatusRequestDTO: GetKycCustomerProcessStatusRequestDTO? = null
    ): Response<GetKycCustomerStatusProcessResponseDTO>

    /**
     * KYC upload
     *
     * Upload user attachments
     * @param [identityAttachmentsUploadRequestDTO] Attachments to upload
     * @return [IdentityAttachmentUploadResponseDTO]
     */
    @Endpoint("app/v1/yolo/kyc/identity-attachments")
    suspend fun identityAttachmentsUpload(
        @BodyParam identityAttachmentsUploadRequestDTO: IdentityAttachmentsUploadRequestDTO
    ): Response<IdentityAttachmentUploadResponseDTO>

    /**
     * Yolo KYC Authorization
     *
     * Kyc initialization for user(process started)
     * @param [getShoppingCartRequestDTO] Request body for the initialization
     * @return [KYCTokenResponseDTO]
     */
    @Endpoint("app/v1/yolo/kyc/init")
    suspend fun kycInitialization(
        @BodyParam getShoppingCartRequestDTO: GetShoppingCartRequestDTO? = null
    ): Response<KYCTokenResponseDTO>

    /**
     * Save ID card data
     *
     * Service is used to save the ID card info
     * @param [idCardRequestDTO] ID card data
     * @return [YoloCheckpointResponseDTO]
     */

    @Endpoint("app/v1/yolo/kyc/id-card")
    suspend fun saveIdCardData(
        @BodyParam idCardRequestDTO: IdCardRequestDTO
    ): Response<YoloCheckpointResponseDTO>

    /**
     * Request a token for YOLO authorization
     *
     * @return [KYCTokenResponseDTO]
     */
    @Endpoint("app/v1/yolo/kyc/token")
    suspend fun generateToken(
        @BodyParam getShoppingCartRequestDTO: GetShoppingCartRequestDTO? = null
    ): Response<KYCTokenResponseDTO>

    /**
     * KYC customer party
     *
     * API to set customer Party
     * @param [setCustomerPartyRequestDTO] Customer party data
     * @return [YoloCheckpointResponseDTO]
     */
    @Endpoint("app/v1/yolo/kyc/customer")
    suspend fun setCustomerParty(
        @BodyParam setCustomerPartyRequestDTO: SetCustomerPartyRequestDTO? = null
    ): Response<YoloCheckpointResponseDTO>

}
