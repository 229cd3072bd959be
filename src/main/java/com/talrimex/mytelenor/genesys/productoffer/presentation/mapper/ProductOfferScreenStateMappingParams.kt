package com.talrimex.mytelenor.genesys.productoffer.presentation.mapper

import com.talrimex.mytelenor.genesys.domain.model.productconfigurator.ProductConfigurationItem
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productoffercard.ChildProtection
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productoffercard.TvBoxAddon

/**
 * Parameters for mapping shopping cart to product offer screen state.
 */
internal data class ProductOfferScreenStateMappingParams(
    val mainOffers: List<ProductConfigurationItem>,
    val hasFullDiscount: Boolean,
    val tvBoxAddon: TvBoxAddon?,
    val childProtection: ChildProtection?,
    val isMainScreen: Boolean,
    val preselectNone: Boolean
)
