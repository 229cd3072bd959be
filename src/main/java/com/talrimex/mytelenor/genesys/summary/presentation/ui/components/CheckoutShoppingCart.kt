/*
 * Renders a checkout summary for one ShoppingCart as a column of three parts, passing the cart
 * down to two private composables in order. The first part is the service address label and the
 * formatted address. Next comes a bordered card that lists each cart item with dividers between
 * them. Last is an optional details card with the totals, shown only when the cart has a total
 * price. A preview draws the summary for each cart supplied by the preview provider.
 */
package com.talrimex.mytelenor.genesys.summary.presentation.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.designsystem.foundation.layout.HorizontalDivider
import com.talrimex.mytelenor.genesys.designsystem.foundation.layout.Space
import com.talrimex.mytelenor.genesys.designsystem.foundation.text.Text
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.domain.model.cart.ShoppingCart
import com.talrimex.mytelenor.genesys.domain.model.cart.hasTryAndBuy
import com.talrimex.mytelenor.genesys.productoffer.presentation.formatter.toFormattedAddress
import com.talrimex.mytelenor.genesys.summary.presentation.sample.ShoppingCartPreviewProvider
import com.talrimex.mytelenor.genesys.utils.FeaturePreviewWrapper
import com.talrimex.mytelenor.genesys.utils.LocalStringProvider
import com.talrimex.mytelenor.genesys.utils.stringProvider
import com.talrimex.mytelenor.genesys.wholesale.R

/**
 * The caller's modifier comes first in the chain and the full-page background is added after it,
 * so any padding the caller passes leaves the background drawn only inside that padding.
 */
@Composable
fun CheckoutShoppingCart(
    shoppingCart: ShoppingCart,
    modifier: Modifier = Modifier,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier =
            modifier.background(YettelTheme.colors.background.fullPage),
    ) {
        // The address always sits above the cart contents, with a 24dp gap between them.
        InstallationAddress(shoppingCart)

        Space(height = YettelTheme.dimensions.spacing.dp24)
        CartContent(shoppingCart)
    }
}

@Composable
private fun InstallationAddress(cart: ShoppingCart) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier,
    ) {
        Text(
            text = stringProvider(id = R.string.summary_service_address_label),
            textStyle = YettelTheme.typography.bodycopy6,
        )

        // If the formatter returns null, this shows empty text, but the label above is still
        // drawn.
        Text(
            text = cart.toFormattedAddress(LocalStringProvider.current).orEmpty(),
            textStyle = YettelTheme.typography.bodycopy6Highlighted,
        )
    }
}

@Composable
private fun CartContent(cart: ShoppingCart) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier,
    ) {
        // The card is drawn even when the cart has no items, which leaves an empty bordered card.
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(YettelTheme.dimensions.cornerRadius.large),
            colors = CardDefaults.cardColors(
                containerColor = YettelTheme.colors.surface.defaultWhite,
            ),
            border = BorderStroke(YettelTheme.dimensions.strokeWidth.dp1, YettelTheme.colors.border.default),
        ) {
            // Vertical padding is zero here because each ProductListItem gets its own 12dp
            // vertical padding.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.padding(
                    horizontal = YettelTheme.dimensions.spacing.dp16,
                    vertical = 0.dp,
                ),
            ) {
                val cartItems = cart.cartItems
                // A null item list is skipped entirely, so no rows and no dividers are drawn.
                cartItems?.forEachIndexed { index, item ->
                    ProductListItem(
                        cartItem = item,
                        modifier = Modifier.padding(
                            horizontal = 0.dp,
                            vertical = YettelTheme.dimensions.spacing.dp12,
                        ),
                    )
                    // Dividers go only between rows: with 3 items, lastIndex is 2, so indexes 0
                    // and 1 get a divider and the last row does not, giving 2 dividers in total.
                    if (index < cartItems.lastIndex) {
                        HorizontalDivider()
                    }
                }
            }
        }

        // When cartTotalPrice is null, both the 8dp gap and the details card are left out.
        cart.cartTotalPrice?.let { totalPrice ->
            Space(height = YettelTheme.dimensions.spacing.dp8)
            // The monthly amount uses fullDiscountedMonthlyFee when it is present and falls back
            // to monthlyFee when it is null.
            DetailsCard(
                amountToPayAtPurchase = totalPrice.instantFee.value,
                amountToPayMonthly = totalPrice.fullDiscountedMonthlyFee?.value
                    ?: totalPrice.monthlyFee.value,
                isTryAndBuyEnabled = cart.hasTryAndBuy(),
            )
        }
    }
}

@Composable
@PreviewScreenSizes
@PreviewFontScale
@PreviewLightDark
private fun CheckoutShoppingCartPreview(
    @PreviewParameter(ShoppingCartPreviewProvider::class) cart: ShoppingCart,
) {
    FeaturePreviewWrapper {
        // The 16dp horizontal padding runs before the background in the modifier chain, so the
        // preview shows the page background inset from both edges.
        CheckoutShoppingCart(
            shoppingCart = cart,
            modifier = Modifier.padding(
                horizontal = YettelTheme.dimensions.spacing.dp16,
                vertical = 0.dp,
            ),
        )
    }
}
