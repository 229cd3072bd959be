/*
 * Models the gifting screen as either still loading or loaded with a list of gift wrappers.
 */
package com.talrimex.mytelenor.genesys.viewmodel

import com.talrimex.mytelenor.genesys.core.model.GiftWrapper

sealed interface GiftingUiState {
    data class Success(val socList: List<GiftWrapper>) : GiftingUiState
    object Loading : GiftingUiState
}
