/*
 * Bundles the sheet's callbacks for cancelling, dismissing and picking a quantity; the last takes
 * two integers and the configuration item.
 */
package com.talrimex.mytelenor.genesys.productoffer.presentation.ui.tvbox

import com.talrimex.mytelenor.genesys.domain.model.productconfigurator.ProductConfigurationItem

data class ModalBottomSheetActions(
    val onCancel: () -> Unit,
    val onDismissRequest: () -> Unit,
    val onQuantitySelect: (Int, Int, ProductConfigurationItem) -> Unit
)
