/*
 * Models the landing screen as exactly one of loading, error or success, where success also
 * carries a nullable sign-up result.
 */
package com.talrimex.mytelenor.genesys.view.compose.phonebag

import com.talrimex.mytelenor.genesys.core.model.prizedraw.PrizeDraw

sealed class PhonebagLandingUiState {
    data class Success(val prizeDraw: PrizeDraw, val isSignUpSuccess: Boolean?) : PhonebagLandingUiState()
    object Loading : PhonebagLandingUiState()
    object Error : PhonebagLandingUiState()
}
