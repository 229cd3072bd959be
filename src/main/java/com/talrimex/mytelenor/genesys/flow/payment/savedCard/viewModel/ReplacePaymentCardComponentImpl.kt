/*
 * Drives card replacement through Compose state. checkTermsOrUpdateCreditCard either starts the
 * update or opens the terms sheet, and updateCreditCard marks progress before launching the facade
 * call in the supplied scope. uiState exposes the private mutable state read-only, and redirect
 * URLs come from the facade.
 */
package com.talrimex.mytelenor.genesys.flow.payment.savedCard.viewModel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

import com.talrimex.mytelenor.genesys.core.model.PaymentCardFacade
import com.talrimex.mytelenor.genesys.flow.payment.PaymentTermsVisibility
import com.talrimex.mytelenor.genesys.flow.payment.savedCard.PaymentState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

internal class ReplacePaymentCardComponentImpl(
    private val viewmodelScope: CoroutineScope,
    private val paymentCardFacade: PaymentCardFacade
) : ReplacePaymentCardComponent {
    override val sheetState: MutableState<PaymentTermsVisibility> =
        mutableStateOf(PaymentTermsVisibility.Invisible)

    /**
     * With a saved card, the update starts at once. Without one, only the terms sheet is shown,
     * and the update waits for another call.
     */
    override fun checkTermsOrUpdateCreditCard() {
        when (paymentCardFacade.hasPaymentCard()) {
            true -> updateCreditCard()
            false -> sheetState.value = PaymentTermsVisibility.Visible
        }
    }

    override fun collectChangePaymentCardRedirectURL(): Flow<String> =
        paymentCardFacade.flowOfChangePaymentCardRedirectURL().filterNotNull()

    override fun updateCreditCard() {
        // Progress is set before the launch, so the UI shows it even before the coroutine runs.
        updateState(PaymentState.CardRegistrationProgress)
        viewmodelScope.launch {
            paymentCardFacade.updateCreditCard()
        }
    }

    private var _uiState = mutableStateOf<PaymentState>(PaymentState.InitialState)

    override fun updateState(paymentState: PaymentState) {
        _uiState.value = paymentState
    }

    override var uiState: State<PaymentState> = _uiState
}
