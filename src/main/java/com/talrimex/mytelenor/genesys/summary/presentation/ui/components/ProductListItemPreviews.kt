/*
 * Builds two cart items by hand and renders each through ProductListItem, so the component can be
 * viewed with two contrasting shapes of cart data. The first item carries two prices and two
 * discounts. The second carries one price and none. Both items are fixed literals inside a private
 * preview function.
 */
package com.talrimex.mytelenor.genesys.summary.presentation.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.domain.model.cart.CartItem
import com.talrimex.mytelenor.genesys.domain.model.cart.CurrencyUnit
import com.talrimex.mytelenor.genesys.domain.model.cart.Discount
import com.talrimex.mytelenor.genesys.domain.model.cart.DiscountValidityPeriod
import com.talrimex.mytelenor.genesys.domain.model.cart.Money
import com.talrimex.mytelenor.genesys.domain.model.cart.Price
import com.talrimex.mytelenor.genesys.domain.model.cart.PriceType
import com.talrimex.mytelenor.genesys.domain.model.cart.ProductOffering

import java.math.BigDecimal

@ScreenPreviews
@Composable
private fun ProductListItemPreview() {
    // spacedBy puts the 16-step gap only between the items, while the padding applies the same
    // amount around the whole column.
    Column(
        modifier = Modifier.padding(YettelTheme.dimensions.spacing.dp16),
        verticalArrangement = Arrangement.spacedBy(
            YettelTheme.dimensions.spacing.dp16,
        ),
        horizontalAlignment = Alignment.Start,
    ) {
        // First item: quantity one and an empty categories list. It has both a MONTHLY_FEE and a
        // FULL_DISCOUNTED_MONTHLY_FEE price, each a tax-included HUF amount. Its discounts list
        // holds a TryAndBuy at 100 percent over a 30-day validity period and a Full discount at 20
        // percent with a null validity period.
        ProductListItem(
            cartItem = CartItem(
                id = "1",
                quantity = BigDecimal.ONE,
                productOffering = ProductOffering(
                    id = "1",
                    name = "OtthonNet Fiber 1 00",
                    categories = listOf(),
                    commitmentTerm = null,
                    calculatedPrices = listOf(
                        Price(
                            priceType = PriceType.MONTHLY_FEE,
                            taxIncludedAmount = Money(
                                unit = CurrencyUnit.HUF,
                                value = BigDecimal.valueOf(7490),
                            ),
                        ),
                        Price(
                            priceType = PriceType.FULL_DISCOUNTED_MONTHLY_FEE,
                            taxIncludedAmount = Money(
                                unit = CurrencyUnit.HUF,
                                value = BigDecimal.valueOf(6367),
                            ),
                        ),
                    ),
                    discounts = listOf(
                        Discount.TryAndBuy(
                            validityPeriod = DiscountValidityPeriod(amount = 30, units = "days"),
                            discountPercentage = BigDecimal.valueOf(100),
                        ),
                        Discount.Full(
                            validityPeriod = null,
                            discountPercentage = BigDecimal.valueOf(20),
                        ),
                    ),
                ),
                null,
            ),
        )

        // Second item: quantity three, two category strings, a single MONTHLY_FEE price and
        // discounts set to null rather than an empty list, so it has no discounted price. As with
        // the first item, the trailing positional argument is null.
        ProductListItem(
            cartItem = CartItem(
                id = "2",
                quantity = BigDecimal.valueOf(3),
                productOffering = ProductOffering(
                    id = "2",
                    name = "TV Box",
                    categories = listOf("device", "device.stb"),
                    commitmentTerm = null,
                    calculatedPrices = listOf(
                        Price(
                            priceType = PriceType.MONTHLY_FEE,
                            taxIncludedAmount = Money(
                                unit = CurrencyUnit.HUF,
                                value = BigDecimal.valueOf(490),
                            ),
                        ),
                    ),
                    discounts = null,
                ),
                null,
            ),
        )
    }
}
