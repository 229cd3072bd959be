/*
 * Lists the states the product offer screen can show: loading, a configured success, an error with
 * its reason, or no offers.
 */
package com.talrimex.mytelenor.genesys.productoffer.presentation.ui

import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productofferscreen.ProductOfferScreenConfig
import java.math.BigDecimal

internal sealed interface ProductOfferScreenState {
    data object Loading : ProductOfferScreenState
    /**
     * Both discount fields default to off and null, so a Success built with only a config shows no
     * full-discount dialog.
     */
    data class Success(
        val screenConfig: ProductOfferScreenConfig,
        val showFullDiscountDialog: Boolean = false,
        val fullDiscountPercentage: BigDecimal? = null
    ) : ProductOfferScreenState
    data class Error(val error: ProductOfferUiError) : ProductOfferScreenState
    data object NoOffersAvailable : ProductOfferScreenState
}
