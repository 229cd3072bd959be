/*
 * Renders a bottom bar that sums up a cart price next to a continue button. The left column stacks
 * two label-and-amount rows. The first shows the one-off instant fee and the second the discounted
 * monthly fee, both read from the nullable CartTotalPrice. The button only forwards clicks to
 * onNextClick, and the caller can disable it. The bar keeps no state of its own: every value comes
 * from the parameters, string resources or YettelTheme.
 */
package com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productofferscreen.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark

import com.talrimex.mytelenor.genesys.core.common.extension.toCurrency
import com.talrimex.mytelenor.genesys.designsystem.components.buttons.Button
import com.talrimex.mytelenor.genesys.designsystem.components.buttons.ButtonConfig
import com.talrimex.mytelenor.genesys.designsystem.foundation.text.Text
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.button.ButtonType
import com.talrimex.mytelenor.genesys.domain.model.cart.CartTotalPrice
import com.talrimex.mytelenor.genesys.utils.FeaturePreviewWrapper
import com.talrimex.mytelenor.genesys.utils.stringFormatProvider
import com.talrimex.mytelenor.genesys.utils.stringProvider
import com.talrimex.mytelenor.genesys.wholesale.R

/**
 * price may be null, and then both rows still render with 0 as the amount. isDisabled is handed
 * straight to the Button, and no other code here reads it.
 */
@Composable
fun ProductOffersStickySummaryBottomBar(
    onNextClick: () -> Unit,
    price: CartTotalPrice?,
    modifier: Modifier = Modifier,
    isDisabled: Boolean = false,
) {
    // The caller's modifier is applied only to this outer Row. The 24dp spacing keeps the price
    // column apart from the button.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(YettelTheme.dimensions.spacing.dp24),
    ) {
        // Row measures weighted children after unweighted ones. So this column gets whatever width
        // is left once the button is measured.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The label carries weight(1f), so it takes the spare width and pushes the amount to
            // the row's end. A long label can then shrink but never overlap the price.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = stringProvider(R.string.product_offer_summary_purchase_label),
                    textStyle = YettelTheme.typography.bodycopy6,
                    modifier = Modifier.weight(1f),
                    color = YettelTheme.colors.text.default,
                )
                // The instant fee is printed through toCurrency. A null price or
                // fee prints "0".
                Text(
                    text = "${price?.instantFee?.value?.toCurrency() ?: 0} ${stringProvider(R.string.product_offer_unit_currency)}",
                    textStyle = YettelTheme.typography.heading6,
                    color = YettelTheme.colors.text.default,
                )
            }
            // Same layout as the instant fee row, but the amount comes from a format string that
            // adds the currency and month units.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = stringProvider(R.string.productoffer_summary_monthly_label),
                    textStyle = YettelTheme.typography.bodycopy6,
                    modifier = Modifier.weight(1f),
                    color = YettelTheme.colors.text.default,
                )
                // This amount also goes through toCurrency. A null price or fee passes the number
                // 0 to the format string instead.
                Text(
                    text =
                        stringFormatProvider(
                            R.string.product_offer_price_format,
                            price?.fullDiscountedMonthlyFee?.value?.toCurrency() ?: 0,
                            stringProvider(R.string.product_offer_unit_currency),
                            stringProvider(R.string.product_offer_unit_month),
                        ),
                    textStyle = YettelTheme.typography.heading6,
                    color = YettelTheme.colors.text.default,
                )
            }
        }
        // The label comes from a string resource through ButtonType.Fluid. The click lambda calls
        // onNextClick and does nothing else.
        Button(
            onClick = { onNextClick.invoke() },
            buttonConfig =
                ButtonConfig(
                    buttonType = ButtonType.Fluid(label = stringProvider(R.string.product_offer_continue_button)),
                    buttonStyle = YettelTheme.styles.buttonStyle.primary.default.large,
                ),
            isDisabled = isDisabled,
        )
    }
}

/**
 * PreviewLightDark registers a light and a dark preview of this function.
 */
@PreviewLightDark
@Composable
private fun StickySummaryBottomBarPreview() {
    FeaturePreviewWrapper {
    }
}
