/*
 * Represents an operation's outcome for the UI: a success, or a generic or insufficient-balance
 * error.
 */
package com.talrimex.mytelenor.genesys.flow.services.model

sealed interface ResultUiState {
    data class Success(val uiModel: ResultUiModel) : ResultUiState

    /**
     * Each error subtype overrides uiModel, so any Error exposes it.
     */
    sealed class Error(open val uiModel: ResultUiModel) : ResultUiState {
        data class Generic(override val uiModel: ResultUiModel) : Error(uiModel)
        data class NotEnoughBalance(override val uiModel: ResultUiModel) : Error(uiModel)
    }
}
