/*
 * UI states of the wrapped flow: loading, content carrying a profiling-group flag, or error.
 */
package com.talrimex.mytelenor.genesys.flow.wrapped.controller

sealed interface WrappedUiState {
    data object Loading: WrappedUiState
    data class Content(
        val isProfilingGroupEnabled: Boolean
    ) : WrappedUiState
    data object Error: WrappedUiState
}
