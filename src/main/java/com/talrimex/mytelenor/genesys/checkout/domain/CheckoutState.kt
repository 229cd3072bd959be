/*
 * Immutable Compose-ready snapshot of one checkout step: its position, field states, optional
 * error, cart, document download and metadata states, and contract details.
 */
package com.talrimex.mytelenor.genesys.checkout.domain

import androidx.compose.runtime.Immutable
import com.talrimex.mytelenor.genesys.domain.model.cart.ShoppingCart
import com.talrimex.mytelenor.genesys.summary.domain.ContractDetails

@Immutable
data class CheckoutState(
    val screenKey: String,
    val stepNumber: Int,
    val totalSteps: Int,
    val fields: List<FieldState>,
    val errorMessage: String? = null,
    val shoppingCart: ShoppingCart? = null,
    val downloadDocumentState: DownloadDocumentState = DownloadDocumentState.Idle,
    val generatedDocumentsMetaState: GeneratedDocumentsMetaState = GeneratedDocumentsMetaState.Loading,
    val contractDetails: ContractDetails? = null
) {
    /**
     * The summary screen is recognized only by contract details being non-null, not by step
     * number.
     */
    val isSummaryScreen: Boolean
        get() = contractDetails != null
    /**
     * True when at least one field is a code verification component; an empty field list gives
     * false.
     */
    val hasCodeVerificationField: Boolean
        get() = fields.any { it is FieldState.CodeVerificationComponent }
}
