/*
 * Wraps one raw product configuration item in a data class with value-based equality.
 */
package com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productoffercard

import com.talrimex.mytelenor.genesys.domain.model.productconfigurator.ProductConfigurationItem

data class ChildProtection(
    val rawOffer: ProductConfigurationItem
)
