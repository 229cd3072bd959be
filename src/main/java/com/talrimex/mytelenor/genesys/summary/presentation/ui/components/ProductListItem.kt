/*
 * Renders one cart item as a checkout-summary row with three parts: an icon, a middle column
 * holding the offering name, optional discount badges and an optional quantity line, and a
 * right-aligned monthly price block. ProductListItem reads the item's productOffering once. It
 * hands the offering's discounts to Badges and its calculatedPrices to CalculatedPrices. None of
 * these composables keeps state, so each recomposition derives all text again from the CartItem.
 * Badges shows at most one try-and-buy badge and one full-discount badge, however many discounts
 * the list holds. CalculatedPrices picks fees by PriceType and strikes through the full fee only
 * when a different discounted fee is present.
 */
package com.talrimex.mytelenor.genesys.summary.presentation.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewScreenSizes

import com.talrimex.mytelenor.genesys.core.common.extension.toForint
import com.talrimex.mytelenor.genesys.designsystem.components.feedback.badge.Badge
import com.talrimex.mytelenor.genesys.designsystem.components.feedback.badge.BadgeConfig
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.Icon
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.IconConfig
import com.talrimex.mytelenor.genesys.designsystem.foundation.layout.Space
import com.talrimex.mytelenor.genesys.designsystem.foundation.text.Text
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.badge.BadgeStyle
import com.talrimex.mytelenor.genesys.domain.model.cart.CartItem
import com.talrimex.mytelenor.genesys.domain.model.cart.CurrencyUnit
import com.talrimex.mytelenor.genesys.domain.model.cart.Discount
import com.talrimex.mytelenor.genesys.domain.model.cart.Money
import com.talrimex.mytelenor.genesys.domain.model.cart.Price
import com.talrimex.mytelenor.genesys.domain.model.cart.PriceType
import com.talrimex.mytelenor.genesys.domain.model.cart.ProductOffering
import com.talrimex.mytelenor.genesys.utils.FeaturePreviewWrapper
import com.talrimex.mytelenor.genesys.utils.stringFormatProvider
import com.talrimex.mytelenor.genesys.wholesale.R

import java.math.BigDecimal

@Composable
fun ProductListItem(
    cartItem: CartItem,
    modifier: Modifier = Modifier,
) {
    val productOffering = cartItem.productOffering
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = modifier.fillMaxWidth(),
    ) {
        // The icon has an empty content description, and getIconForProductOffering takes no input,
        // so every offering gets the same drawable.
        Icon(
            iconConfig =
                IconConfig(
                    tint = YettelTheme.colors.icon.default,
                    size = YettelTheme.dimensions.iconSize.medium,
                    iconResId = getIconForProductOffering(),
                    contentDescription = "",
                ),
        )
        Space(width = YettelTheme.dimensions.spacing.dp12)
        // weight(1f) gives this column all width the icon, spacers and price column leave over, so
        // the price keeps its natural width and a long name wraps inside the middle column.
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(YettelTheme.dimensions.spacing.dp4),
            modifier = Modifier.weight(1f),
        ) {
            Text(
                text = productOffering.name,
                textStyle = YettelTheme.typography.heading5,
                color = YettelTheme.colors.text.default,
            )

            // A null discounts list adds no Badges column at all, while an empty list adds an
            // empty one, which still takes part in the parent's 4dp spacing.
            productOffering.discounts?.let { Badges(discounts = it) }

            // Quantity is shown only for offerings whose categories contain "device.stb". The
            // BigDecimal quantity goes through toInt(), which drops any fraction, so 2.5 would
            // print as 2.
            if (productOffering.shouldDisplayQuantity()) {
                Text(
                    text = stringFormatProvider(
                        R.string.checkout_summary_cartitem_quantity,
                        cartItem.quantity.toInt(),
                    ),
                    textStyle = YettelTheme.typography.bodycopy6,
                    color = YettelTheme.colors.text.default,
                )
            }
        }
        Space(width = YettelTheme.dimensions.spacing.dp12)
        CalculatedPrices(prices = productOffering.calculatedPrices)
    }
}

@Composable
private fun Badges(discounts: List<Discount>) {
    Column(
        verticalArrangement = Arrangement.spacedBy(YettelTheme.dimensions.spacing.dp4),
        horizontalAlignment = Alignment.Start,
    ) {
        // Only the first TryAndBuy discount is inspected. If its validityPeriod is null, no
        // try-and-buy badge appears, even when a later TryAndBuy in the list has one. The period's
        // amount and units fill the two format arguments.
        discounts.firstOrNull { it is Discount.TryAndBuy }?.validityPeriod?.let {
            Badge(
                badgeConfig =
                    BadgeConfig(
                        text =
                            stringFormatProvider(
                                R.string.checkout_summary_cartitem_tryandbuy_badge,
                                it.amount,
                                it.units,
                            ),
                        badgeStyle =
                            BadgeStyle(
                                backgroundColor = { YettelTheme.colors.surface.secondary },
                                textColor = { YettelTheme.colors.text.default },
                                textStyle = { YettelTheme.typography.bodycopy7Highlighted },
                            ),
                    ),
            )
        }

        // The same first-match rule applies to Full discounts. Duplicates, as in the preview,
        // still give a single badge, and a null discountPercentage on the first Full hides the
        // badge.
        discounts.firstOrNull { it is Discount.Full }?.discountPercentage?.let {
            Badge(
                badgeConfig =
                    BadgeConfig(
                        text =
                            stringFormatProvider(
                                R.string.checkout_summary_cartitem_fullpromo_badge,
                                it,
                            ),
                        badgeStyle =
                            BadgeStyle(
                                backgroundColor = { YettelTheme.colors.surface.highlighted },
                                textColor = { YettelTheme.colors.text.buttonNavy },
                                textStyle = { YettelTheme.typography.bodycopy7Highlighted },
                            ),
                    ),
            )
        }
    }
}

@Composable
private fun CalculatedPrices(prices: List<Price>?) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End,
    ) {
        // If prices is null, has no MONTHLY_FEE entry, or that entry lacks an amount, the full fee
        // falls back to zero, so a price line always renders.
        val fullMonthly =
            prices?.firstOrNull { it.priceType == PriceType.MONTHLY_FEE }?.taxIncludedAmount?.value
                ?: BigDecimal.ZERO
        // This stays null when no FULL_DISCOUNTED_MONTHLY_FEE amount exists, and that null is what
        // suppresses the struck-through line below.
        val discountedMonthly =
            prices?.firstOrNull { it.priceType == PriceType.FULL_DISCOUNTED_MONTHLY_FEE }?.taxIncludedAmount?.value
        // The full price is shown struck through when a different discounted price applies
        if (discountedMonthly != null && discountedMonthly.compareTo(fullMonthly) != 0) {
            // The check uses compareTo rather than equals because BigDecimal.equals also compares
            // scale: 4200 and 4200.00 would count as different and show a pointless
            // strike-through. With the preview's 4200 and 0, this line shows 4200 struck through
            // in secondary colour.
            Text(
                text =
                    stringFormatProvider(
                        R.string.common_per_month,
                        fullMonthly.toForint(),
                    ),
                textStyle =
                    YettelTheme.typography.bodycopy7.copy(
                        textDecoration = TextDecoration.LineThrough,
                    ),
                color = YettelTheme.colors.text.secondary,
                maxLines = 1,
            )
        }
        // The main price is the discounted fee when one exists, else the full fee. The preview
        // shows 0 here, and an item with no prices at all shows 0 as well.
        Text(
            text =
                stringFormatProvider(
                    R.string.common_per_month,
                    discountedMonthly?.toForint() ?: fullMonthly.toForint(),
                ),
            textStyle = YettelTheme.typography.bodycopy6,
            color = YettelTheme.colors.text.default,
            maxLines = 1,
        )
    }
}

/**
 * The sample item fills every branch: the "device.stb" category shows quantity 2, the two
 * identical Full discounts collapse into one badge, and 4200 versus 0 triggers the struck-through
 * full fee.
 */
@PreviewFontScale
@PreviewLightDark
@PreviewScreenSizes
@Composable
private fun ProductListItemPreview() =
    FeaturePreviewWrapper {
        ProductListItem(
            cartItem =
                CartItem(
                    id = "0012",
                    quantity = BigDecimal(2),
                    productOffering =
                        ProductOffering(
                            id = "stb",
                            categories = listOf("device.stb"),
                            name = "Okosotthon csomag",
                            commitmentTerm = null,
                            calculatedPrices = listOf(
                                Price(
                                    priceType = PriceType.MONTHLY_FEE,
                                    taxIncludedAmount = Money(unit = CurrencyUnit.HUF, value = BigDecimal(4200)),
                                ),
                                Price(
                                    priceType = PriceType.FULL_DISCOUNTED_MONTHLY_FEE,
                                    taxIncludedAmount = Money(unit = CurrencyUnit.HUF, value = BigDecimal(0)),
                                ),
                            ),
                            discounts =
                                listOf(
                                    Discount.Full(
                                        validityPeriod = null,
                                        discountPercentage = BigDecimal(100),
                                    ),
                                    Discount.Full(
                                        validityPeriod = null,
                                        discountPercentage = BigDecimal(100),
                                    ),
                                ),
                        ),
                    dependencies = null,
                ),
        )
    }

/**
 * The drawable is chosen without looking at any offering, so all rows share this icon.
 */
private fun getIconForProductOffering() = R.drawable.ic_smart_home

/**
 * This is an exact string match against the category list, so variants such as "device.stb.x" do
 * not show the quantity line.
 */
private fun ProductOffering.shouldDisplayQuantity() = "device.stb" in categories
