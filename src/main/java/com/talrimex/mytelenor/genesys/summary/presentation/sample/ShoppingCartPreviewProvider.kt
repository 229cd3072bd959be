/*
 * Feeds the shared ShoppingCartSample.shoppingCart into Compose previews that take a ShoppingCart
 * parameter.
 */
package com.talrimex.mytelenor.genesys.summary.presentation.sample

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.talrimex.mytelenor.genesys.domain.model.cart.ShoppingCart

class ShoppingCartPreviewProvider : PreviewParameterProvider<ShoppingCart> {
    /**
     * A single value, so each preview using this provider renders once.
     */
    override val values: Sequence<ShoppingCart> = sequenceOf(
        ShoppingCartSample.shoppingCart
    )
}
