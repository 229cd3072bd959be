/*
 * Draws one full-width tariff price row with a label column on the left and a price column on the
 * right. The left column shows an optional title and then the commitment text followed by a
 * localized colon. The right column shows an optional one-time price with a promo label, then the
 * monthly price passed with its per-month label to PriceFormattedCurrency. Both amounts are
 * formatted with toCurrency.
 */
package com.talrimex.mytelenor.genesys.flow.offers.compose.components.devicerenewal

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.core.common.extension.toCurrency
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.flow.offers.localization.devicerenewal.DeviceRenewalLocalizationKey
import com.talrimex.mytelenor.genesys.ui.AppText

@Composable
internal fun TariffPriceRow(
    title: String?,
    commitmentInfo: String,
    price: Double?,
    promo: String,
    monthlyPrice: Double,
    formattedCurrencyPerMonth: String,
    modifier: Modifier = Modifier,
) {
    // SpaceBetween pushes the two columns to opposite edges, and Bottom alignment lines up the
    // bottoms of the two columns rather than their tops.
    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Bottom,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A null title drops this line entirely, so the column holds only the commitment line.
            title?.let {
                AppText(
                    text = it,
                    textStyle = YettelTheme.typography.bodycopy6,
                )
            }

            // The colon is appended from localization, so commitmentInfo itself should not end
            // with one.
            AppText(
                text = commitmentInfo + DeviceRenewalLocalizationKey.DEVICE_RENEWAL_COLON.localize(),
                textStyle = YettelTheme.typography.bodycopy6,
            )
        }

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End,
        ) {
            // These 12dp are added even when price is null, so the right column keeps this top
            // gap.
            Spacer(Modifier.height(12.dp))

            // The promo label shows only together with a non-null price; a null price hides both,
            // but the 4dp spacer below still renders.
            price?.let {
                AppText(
                    text = price.toCurrency() + " $promo",
                    textStyle = YettelTheme.typography.bodycopy7,
                )
            }

            Spacer(Modifier.height(4.dp))

            PriceFormattedCurrency(monthlyPrice.toCurrency(), formattedCurrencyPerMonth)
        }
    }
}

@Composable
@PreviewLightDark
private fun TariffPriceRowPreview() {
    YettelTheme(darkTheme = isSystemInDarkTheme()) {
        // Price is null here, so the preview shows only the monthly price line and never renders
        // the promo text.
        TariffPriceRow(
            title = "Postpaid",
            commitmentInfo = "Commitment €30 for 24 months",
            price = null,
            promo = "Promo price",
            monthlyPrice = 499.99,
            formattedCurrencyPerMonth = "Per month",
        )
    }
}
