/*
 * Banner loading is exactly one of three sealed states, so a when covers Loading, Loaded banners
 * and Error.
 */
package com.talrimex.mytelenor.genesys.prospectoffers.presentation.ui.domain

sealed interface EricaBannersState {

    data object Loading : EricaBannersState

    data class Loaded(
        val ericaBanners: List<EricaBanner>
    ) : EricaBannersState

    data object Error : EricaBannersState
}
