package com.talrimex.mytelenor.genesys.checkout.presentation.viewmodels

import com.talrimex.mytelenor.genesys.checkout.domain.CheckoutState
import com.talrimex.mytelenor.genesys.checkout.presentation.model.CheckoutScreenState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * Grouping of checkout submission dependencies.
 */
internal data class CheckoutSubmissionContext(
    val scope: CoroutineScope,
    val screenState: StateFlow<CheckoutScreenState>,
    val setScreenState: (CheckoutScreenState) -> Unit,
    val getCurrentCartId: () -> String?,
    val setValidating: (Boolean) -> Unit,
    val updateCheckoutState: ((CheckoutState) -> CheckoutState) -> Unit,
    val clearPendingConsentData: () -> Unit,
    val clearPendingContactData: () -> Unit
)
