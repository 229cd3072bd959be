/*
 * Sealed set of load states for the sign-up UI: Loading and Error carry nothing, and Success
 * carries the loaded PrizeDraw.
 */
package com.talrimex.mytelenor.genesys.flow.digest_dashboard.model

import com.talrimex.mytelenor.genesys.core.model.prizedraw.PrizeDraw

sealed class SlicerSignUpUiState {
    object Loading : SlicerSignUpUiState()
    object Error : SlicerSignUpUiState()
    data class Success(val prizeDraw: PrizeDraw) : SlicerSignUpUiState()
}
