/*
 * Immutable account-editor state: the loaded account response, null by default, and the DAP
 * notification flag.
 */
package com.talrimex.mytelenor.genesys.flow.accounteditor.viewmodel

import com.talrimex.mytelenor.genesys.domain.model.account.AccountDataResponse

data class AccountEditorUiState(
    val accountDataResponse: AccountDataResponse? = null,
    val shouldShowDapFlack: Boolean = false
)
