/*
 * Defines the closed set of one-off events for the subscription detail screen: a nickname-change
 * success, a nickname-change failure, and an account change result.
 */
package com.talrimex.mytelenor.genesys.flow.subscriptiondetail.viewmodel

import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.domain.model.account.AccountDataResponse

sealed class SubscriptionDetailUiEvent {

    data object NicknameChangeSuccess : SubscriptionDetailUiEvent()

    data object NicknameChangeError : SubscriptionDetailUiEvent()

    /**
     * Pairs a nullable response and a nullable server error with a URL that is never null.
     */
    data class ChangeAccount(
        val response: AccountDataResponse?,
        val serverError: ServerError?,
        val urlToOpen: String
    ) : SubscriptionDetailUiEvent()
}
