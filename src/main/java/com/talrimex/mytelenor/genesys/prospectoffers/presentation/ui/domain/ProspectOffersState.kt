/*
 * Offer loading is exactly one of three sealed states, so a when covers Loading, Loaded offers and
 * Error.
 */
package com.talrimex.mytelenor.genesys.prospectoffers.presentation.ui.domain

sealed interface ProspectOffersState {

    data object Loading : ProspectOffersState

    data class Loaded(
        val prospectOffers: List<ProspectOffer>
    ) : ProspectOffersState

    data object Error : ProspectOffersState
}
