/*
 * Holds the latest result state in a flow that stays null until a caller sets it, and gives
 * observers only a read-only view of it.
 */
package com.talrimex.mytelenor.genesys.flow.services.compose.viewmodel

import androidx.lifecycle.ViewModel
import com.talrimex.mytelenor.genesys.flow.services.model.ResultUiState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ResultViewModel @Inject constructor() : ViewModel() {

    private val mutableResultUiState = MutableStateFlow<ResultUiState?>(null)
    val resultUiState: StateFlow<ResultUiState?> = mutableResultUiState.asStateFlow()

    /**
     * Replaces the whole state at once; a StateFlow does not re-emit a value equal to the current
     * one.
     */
    fun setResultUiState(resultUiState: ResultUiState) {
        mutableResultUiState.value = resultUiState
    }
}
