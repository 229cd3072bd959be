/*
 * Renders the price block of a tariff offer card in Compose as a lime-backed column. The column
 * holds an optional earlier-price line, the current price with its currency label, the eComfort
 * and loyaltyType lines, and at the bottom either a full-width select button or a spacer. Two
 * nullable parameters steer the layout: originalPrice decides the top padding and whether the
 * earlier price appears, and onSelectClick decides between the button and the spacer. A light/dark
 * preview shows the variant with an original price and no button.
 */
package com.talrimex.mytelenor.genesys.flow.offers.compose.components.tariff.offercard

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.core.common.extension.toCurrency
import com.talrimex.mytelenor.genesys.designsystem.components.buttons.ButtonConfig
import com.talrimex.mytelenor.genesys.designsystem.shared.extension.thenIf
import com.talrimex.mytelenor.genesys.designsystem.theme.LineHeight
import com.talrimex.mytelenor.genesys.designsystem.theme.RawColor
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.button.ButtonType
import com.talrimex.mytelenor.genesys.ui.AppButton
import com.talrimex.mytelenor.genesys.ui.AppText

@Composable
fun OfferCardPrice(
    price: Double,
    loyaltyType: String,
    eComfort: String,
    baseFeeText: String,
    currencyText: String,
    selectButtonText: String,
    modifier: Modifier = Modifier,
    originalPrice: Double? = null,
    onSelectClick: (() -> Unit)? = null,
) {
    Column(
        modifier = modifier.background(YettelTheme.colors.surface.defaultLime),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The two thenIf conditions are complementary, so exactly one holds: 44.dp goes with a
        // missing original price and 24.dp with a present one.
        Column(
            modifier = Modifier
                .thenIf(originalPrice == null) { padding(top = 44.dp) }
                .thenIf(originalPrice != null) { padding(top = 24.dp) },
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The line appears only when originalPrice is non-null, formatted by toCurrency and
            // followed by baseFeeText; for example, 299.0 with "/měsíc" gives the formatted 299, a
            // space, then "/měsíc".
            originalPrice?.let {
                AppText(
                    "${it.toCurrency()} $baseFeeText",
                    textStyle = YettelTheme.typography.bodycopy7,
                    color = RawColor.navy950,
                )
            }
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                AppText(
                    price.toCurrency(),
                    textStyle = YettelTheme.typography.heading2,
                    color = RawColor.navy950,
                )
                // The currency label sits beside the heading-sized price, centered vertically in
                // the same Row, and uses bodycopy6 with its line height replaced by
                // LineHeight.text6.
                AppText(
                    currencyText,
                    YettelTheme.typography.bodycopy6.copy(lineHeight = LineHeight.text6),
                    color = RawColor.navy950,
                )
            }
            AppText(
                eComfort,
                textStyle = YettelTheme.typography.bodycopy7,
                color = RawColor.navy950,
            )
            AppText(
                loyaltyType,
                textStyle = YettelTheme.typography.bodycopy7,
                color = RawColor.navy950,
            )
        }

        // The let block yields Unit, which is non-null, so the elvis spacer is drawn only when
        // onSelectClick is null; this keeps 16.dp of bottom space in the no-button case.
        onSelectClick?.let {
            AppButton(
                buttonConfig = ButtonConfig(
                    buttonType = ButtonType.FullWidth(selectButtonText),
                    buttonStyle = YettelTheme.styles.buttonStyle.primary.default.large.copy(
                        backgroundColor = { RawColor.navy950 },
                        textColor = { RawColor.white },
                    ),
                ),
                onClick = it,
                modifier = Modifier.padding(16.dp),
            )
        } ?: Spacer(Modifier.height(16.dp))
    }
}

@PreviewLightDark
@Composable
private fun OfferCardPricePreview() {
    // Passing isSystemInDarkTheme lets each light/dark preview use the matching theme; leaving out
    // onSelectClick shows the spacer variant.
    YettelTheme(isSystemInDarkTheme()) {
        OfferCardPrice(
            price = 199.0,
            originalPrice = 299.0,
            loyaltyType = "PLATINUM",
            eComfort = "eComfort: 99 Kč/měsíc",
            baseFeeText = "/měsíc",
            currencyText = "Kč",
            selectButtonText = "Vybrat tarif",
        )
    }
}
