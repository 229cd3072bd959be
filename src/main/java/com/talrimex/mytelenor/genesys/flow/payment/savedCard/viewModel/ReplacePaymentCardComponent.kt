/*
 * Declares card replacement for a Compose screen: observable payment state, terms sheet
 * visibility, a call that either updates the card or asks for terms, and a redirect URL flow.
 */
package com.talrimex.mytelenor.genesys.flow.payment.savedCard.viewModel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.talrimex.mytelenor.genesys.flow.payment.PaymentTermsVisibility
import com.talrimex.mytelenor.genesys.flow.payment.savedCard.PaymentState

import kotlinx.coroutines.flow.Flow

interface ReplacePaymentCardComponent {
    fun updateCreditCard()
    fun checkTermsOrUpdateCreditCard()
    fun updateState(paymentState: PaymentState)
    fun collectChangePaymentCardRedirectURL(): Flow<String>
    val uiState: State<PaymentState>
    val sheetState: MutableState<PaymentTermsVisibility>
}
