/*
 * Screen state holding the subscription picked as the new number and whether a request is running.
 */
package com.talrimex.mytelenor.genesys.flow.primarynumberselector.viewmodel

import com.talrimex.mytelenor.genesys.domain.model.account.Subscription

data class PrimaryNumberSelectorUiState(
    val selectedSubscription: Subscription? = null,
    val isLoading: Boolean = false
)
