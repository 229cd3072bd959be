/*
 * Lists the three states the product details screen can show; only Success carries data, the fixed
 * broadband overview to display.
 */
package com.talrimex.mytelenor.genesys.details.productdetails.presentation.model

import com.talrimex.mytelenor.genesys.domain.model.productoverview.FixedBroadbandProductOverview

sealed interface ProductDetailsScreenState {
    data class Success(val fixedBroadbandData: FixedBroadbandProductOverview): ProductDetailsScreenState
    data object Error: ProductDetailsScreenState
    data object Loading: ProductDetailsScreenState
}
