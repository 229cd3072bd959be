/*
 * Holds a quantity and a price together with a raw ProductConfigurationItem; data-class equality
 * compares all three.
 */
package com.talrimex.mytelenor.genesys.productoffer.presentation.ui.tvbox

import com.talrimex.mytelenor.genesys.domain.model.productconfigurator.ProductConfigurationItem

data class TvBoxSelectableOption(
    val quantity: Int, val price: Int, val rawItem: ProductConfigurationItem
)
