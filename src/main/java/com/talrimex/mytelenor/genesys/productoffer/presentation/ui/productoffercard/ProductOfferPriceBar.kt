/*
 * Renders a full-width highlighted strip for a product offer card, showing the tax-included amount
 * as a monthly price and, when a duration is passed, a commitment-term line beneath it. A
 * light/dark preview renders it with a sample monthly fee in HUF and no duration.
 */
package com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productoffercard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark

import com.talrimex.mytelenor.genesys.core.common.extension.toCurrency
import com.talrimex.mytelenor.genesys.designsystem.components.price.Price
import com.talrimex.mytelenor.genesys.designsystem.foundation.text.Text
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.domain.model.cart.CurrencyUnit
import com.talrimex.mytelenor.genesys.domain.model.cart.Money
import com.talrimex.mytelenor.genesys.domain.model.cart.Price
import com.talrimex.mytelenor.genesys.domain.model.cart.PriceType
import com.talrimex.mytelenor.genesys.domain.model.cart.TermDuration
import com.talrimex.mytelenor.genesys.utils.FeaturePreviewWrapper
import com.talrimex.mytelenor.genesys.utils.stringFormatProvider
import com.talrimex.mytelenor.genesys.utils.stringProvider
import com.talrimex.mytelenor.genesys.wholesale.R

import java.math.BigDecimal

/**
 * A null price, or one with no tax-included amount or value, still renders the bar, with "0" shown
 * as the amount instead of the bar being hidden.
 */
@Composable
fun ProductPriceBar(
    price: Price?,
    modifier: Modifier = Modifier,
    duration: TermDuration? = null,
) {
    // Background is applied before padding, so the highlighted colour also fills the top and
    // bottom padding area.
    Box(
        modifier = modifier
            .background(YettelTheme.colors.surface.highlighted)
            .padding(
                top = YettelTheme.dimensions.spacing.dp8,
                bottom = YettelTheme.dimensions.spacing.dp16
            )
            .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(YettelTheme.dimensions.spacing.dp4),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Any null along the chain falls back to the literal "0", so the Price component
            // always receives a non-null amount string.
            val currency = price?.taxIncludedAmount?.value?.toCurrency() ?: "0"
            // Currency and interval labels come from fixed string resources, so the CurrencyUnit
            // inside the price's Money is never displayed here.
            Price(
                price = currency,
                currency = stringProvider(R.string.product_offer_unit_currency),
                interval = stringProvider(R.string.product_offer_unit_month)
            )
            if (duration != null) {
                // The term text takes the duration amount and the unit enum constant's name in
                // lowercase, so the shown unit wording follows the constant names.
                Text(
                    stringFormatProvider(
                        R.string.product_offer_otthonnet_fiber_commitment_term,
                        duration.amount,
                        duration.units.name.lowercase()
                    ),
                    textStyle = YettelTheme.typography.bodycopy7,
                    color = YettelTheme.colors.text.buttonNavy
                )
            }
        }
    }
}

/**
 * No duration is passed, so the commitment-term line does not appear in this preview.
 */
@PreviewLightDark()
@Composable
private fun ProductPriceBarPreview() {
    FeaturePreviewWrapper {
        ProductPriceBar(
            price = Price(
                priceType = PriceType.MONTHLY_FEE,
                taxIncludedAmount = Money(value = BigDecimal("19999.0"), unit = CurrencyUnit.HUF)
            )
        )
    }
}
