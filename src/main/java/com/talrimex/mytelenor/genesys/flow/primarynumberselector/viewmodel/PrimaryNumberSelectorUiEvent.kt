/*
 * One-shot outcomes of the primary number change: Success carries the returned account data, and
 * Error an optional message.
 */
package com.talrimex.mytelenor.genesys.flow.primarynumberselector.viewmodel

import com.talrimex.mytelenor.genesys.domain.model.account.AccountDataResponse

sealed class PrimaryNumberSelectorUiEvent {
    data class Success(val accountDataResponse: AccountDataResponse): PrimaryNumberSelectorUiEvent()
    data class Error(val error: String?): PrimaryNumberSelectorUiEvent()
}
