/*
 * Models the outcomes of the product configuration flow as a closed set: show the configurator
 * with its data, report that no main offers exist, or wrap a ProductConfigurationError.
 */
package com.talrimex.mytelenor.genesys.productoffer.domain.usecase

import com.talrimex.mytelenor.genesys.domain.model.cart.ShoppingCart
import com.talrimex.mytelenor.genesys.domain.model.productconfigurator.ProductConfigurationItem

/**
 * Results of the product configuration flow.
 */

sealed class ProductConfigurationFlowResult {

    /**
     * Only cart and mainOffers are required. The discount flag defaults to false and both add-ons
     * default to null, so callers can omit them.
     */
    data class ShowProductConfigurator(
        val cart: ShoppingCart,
        val mainOffers: List<ProductConfigurationItem>,
        val hasFullDiscount: Boolean = false,
        val tvBoxAddon: ProductConfigurationItem? = null,
        val childProtection: ProductConfigurationItem? = null
    ) : ProductConfigurationFlowResult()

    /** No main offers are available. */
    data object NoOffersAvailable : ProductConfigurationFlowResult()

    /**
     * An error occurred.
     */
    data class Error(val error: ProductConfigurationError) : ProductConfigurationFlowResult()
}
