/*
 * Carries a bottom sheet's selected quantity, its selectable maximum, an integer price and the raw
 * configuration item.
 */
package com.talrimex.mytelenor.genesys.productoffer.presentation.ui.tvbox

import com.talrimex.mytelenor.genesys.domain.model.productconfigurator.ProductConfigurationItem

data class ModalBottomSheetData(
    val selectedQuantity: Int,
    val maxSelectable: Int,
    val price: Int,
    val rawOffer: ProductConfigurationItem
)
