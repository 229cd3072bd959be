/*
 * Holds the three states of the prize-draw landing screen: only Success carries data, the loaded
 * PrizeDraw, while Loading and Error are singleton objects.
 */
package com.talrimex.mytelenor.genesys.view.compose.netvilleprize

import com.talrimex.mytelenor.genesys.core.model.prizedraw.PrizeDraw

sealed class NetvillePrizeLandingUiState {

    data class Success(val prizeDraw: PrizeDraw) : NetvillePrizeLandingUiState()

    object Loading : NetvillePrizeLandingUiState()

    object Error : NetvillePrizeLandingUiState()
}
