/*
 * Declares the suspending checkout operations for one cart, each keyed by its cart id. Most of
 * them submit or poll a step and return a CheckoutResponse. The rest read the current step, time
 * slots, the summary or the generated contract documents, or complete the order. The interface
 * itself enforces no order of calls.
 */
package com.talrimex.mytelenor.genesys.domain.repository.checkout

import android.net.Uri
import com.talrimex.mytelenor.genesys.domain.model.checkout.CheckoutContractDocuments
import com.talrimex.mytelenor.genesys.domain.model.checkout.CheckoutRequest
import com.talrimex.mytelenor.genesys.domain.model.checkout.CheckoutResponse
import com.talrimex.mytelenor.genesys.domain.model.checkout.CheckoutSummary
import com.talrimex.mytelenor.genesys.domain.model.checkout.ContactVerificationCodeRequest
import com.talrimex.mytelenor.genesys.domain.model.checkout.CurrentStepResponse
import com.talrimex.mytelenor.genesys.domain.model.checkout.TimeSlotsResponse

interface CheckoutRepository {
    suspend fun startCheckout(cartId: String): CheckoutResponse
    suspend fun getTimeSlots(cartId: String): List<TimeSlotsResponse>
    suspend fun submitInstallationData(
        cartId: String,
        request: CheckoutRequest
    ): CheckoutResponse
    suspend fun pollPersonalData(cartId: String): CheckoutResponse
    suspend fun submitPersonalData(
        cartId: String,
        request: CheckoutRequest
    ): CheckoutResponse
    suspend fun submitAddressData(
        cartId: String,
        request: CheckoutRequest
    ): CheckoutResponse
    /**
     * Returns nothing, so a caller learns of failure only through a thrown exception.
     */
    suspend fun requestVerificationCode(
        cartId: String,
        request: ContactVerificationCodeRequest
    )
    suspend fun handleContactDataVerification(
        cartId: String,
        request: CheckoutRequest
    ): CheckoutResponse
    suspend fun getCurrentStep(cartId: String): CurrentStepResponse
    suspend fun getCheckoutSummary(cartId: String): CheckoutSummary
    /**
     * The declared result type is Any, so callers get no typed payload.
     */
    suspend fun completeOrder(cartId: String): Any
    suspend fun submitConsentData(
        cartId: String,
        request: CheckoutRequest
    ): CheckoutResponse
    suspend fun getGeneratedDocumentsMeta(cartId: String): CheckoutContractDocuments
    /**
     * Returns a Uri for the PDF rather than its bytes.
     */
    suspend fun getGeneratedDocumentPdf(
        cartId: String,
        documentId: String
    ): Uri
}
