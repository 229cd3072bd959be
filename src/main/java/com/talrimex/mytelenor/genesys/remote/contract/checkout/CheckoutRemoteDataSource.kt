/*
 * Declares the remote checkout calls for one cart: every method takes the cart id, and each
 * reports its outcome as a Result. The setAndStore methods and handleContactDataVerification share
 * one input type, CheckoutRequest, and one output type, CheckoutResponse. Other methods read the
 * summary, the current step, time slots and generated contract documents, or place the order.
 */
package com.talrimex.mytelenor.genesys.remote.contract.checkout

import com.talrimex.mytelenor.genesys.domain.model.checkout.CheckoutContractDocumentPdf
import com.talrimex.mytelenor.genesys.domain.model.checkout.CheckoutContractDocuments
import com.talrimex.mytelenor.genesys.domain.model.checkout.CheckoutRequest
import com.talrimex.mytelenor.genesys.domain.model.checkout.CheckoutResponse
import com.talrimex.mytelenor.genesys.domain.model.checkout.CheckoutSummary
import com.talrimex.mytelenor.genesys.domain.model.checkout.ContactVerificationCodeRequest
import com.talrimex.mytelenor.genesys.domain.model.checkout.CurrentStepResponse
import com.talrimex.mytelenor.genesys.domain.model.checkout.TimeSlotsResponse

interface CheckoutRemoteDataSource {
    suspend fun getCheckoutSummary(cartId: String): Result<CheckoutSummary>

    suspend fun setAndStoreInstallationData(cartId: String, request: CheckoutRequest): Result<CheckoutResponse>

    suspend fun setAndStorePersonalData(cartId: String, request: CheckoutRequest): Result<CheckoutResponse>

    suspend fun handleContactDataVerification(cartId: String, request: CheckoutRequest): Result<CheckoutResponse>

    /**
     * Unlike the store calls, polling sends no request body and only re-reads the personal-data
     * state for the cart.
     */
    suspend fun pollPersonalData(cartId: String): Result<CheckoutResponse>

    suspend fun setAndStoreConsentData(cartId: String, request: CheckoutRequest): Result<CheckoutResponse>

    suspend fun getGeneratedDocumentsMeta(cartId: String): Result<CheckoutContractDocuments>

    /**
     * A single PDF is addressed by both the cart id and a document id.
     */
    suspend fun getGeneratedDocumentPdf(
        cartId: String,
        documentId: String,
    ): Result<CheckoutContractDocumentPdf>

    suspend fun setAndStoreAddressData(cartId: String, request: CheckoutRequest): Result<CheckoutResponse>

    suspend fun setCartStatusConfigured(cartId: String): Result<CheckoutResponse>

    /**
     * This uses its own request type and returns Unit, so callers learn only whether the code
     * request succeeded.
     */
    suspend fun requestCodeContactDataVerification(
        cartId: String,
        request: ContactVerificationCodeRequest,
    ): Result<Unit>

    suspend fun getCurrentStep(cartId: String): Result<CurrentStepResponse>

    suspend fun getTimeSlots(cartId: String): Result<List<TimeSlotsResponse>>

    /**
     * The success value is typed Any, so this contract fixes no shape for the order result.
     */
    suspend fun orderCart(cartId: String): Result<Any>
}
