/*
 * Renders the navy summary block of a combined device-renewal offer card: an optional discount row
 * and a monthly total row, each placing a label against a formatted amount. The caller supplies
 * every label and currency string already resolved, so the composable only formats the two numbers
 * with toCurrency and applies theme styles. The preview feeds it sample models from
 * CombinedOfferCardProvider with fixed label strings.
 */
package com.talrimex.mytelenor.genesys.flow.offers.compose.components.devicerenewal.offercombinedcard

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.core.common.extension.toCurrency
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.offers.model.devicerenewal.CombinedOfferModel
import com.talrimex.mytelenor.genesys.ui.AppText

/**
 * The discount row's visibility depends only on extraPriceInfo; the other nullable strings just
 * fall back to empty text.
 */
@Composable
fun CombinedTotal(
    extraPriceInfo: Double?,
    totalMonthlyPrice: Double,
    tariffDiscountLabel: String?,
    payableMonthly: String,
    currencyTariffDiscount: String?,
    currencyPerMonth: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .background(YettelTheme.colors.surface.defaultNavy)
                .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The row is skipped only when extraPriceInfo is null, so a value of 0.0 still shows a
        // discount row.
        extraPriceInfo?.also {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                AppText(
                    tariffDiscountLabel.orEmpty(),
                    textStyle = YettelTheme.typography.bodycopy7,
                    color = YettelTheme.colors.text.defaultWhite
                )

                // Inside also, the parameter is smart-cast to non-null, so using extraPriceInfo
                // instead of it works. A null currency leaves a trailing space after the amount.
                AppText(
                    text = "${extraPriceInfo.toCurrency()} ${currencyTariffDiscount.orEmpty()}",
                    textStyle = YettelTheme.typography.bodycopy7,
                    color = YettelTheme.colors.text.defaultWhite
                )
            }
        }
        // The total row is always shown; SpaceBetween pushes the label to the start edge and the
        // amount to the end edge.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AppText(
                text = payableMonthly,
                textStyle = YettelTheme.typography.heading5,
                color = YettelTheme.colors.text.defaultWhite
            )
            // Uses heading3 while the label uses heading5, so the amount and its label are styled
            // differently.
            AppText(
                text = "${totalMonthlyPrice.toCurrency()} $currencyPerMonth",
                textStyle = YettelTheme.typography.heading3,
                color = YettelTheme.colors.text.defaultWhite
            )
        }
    }
}

@PreviewLightDark
@Composable
private fun CombinedTotalPreview(
    @PreviewParameter(CombinedOfferCardProvider::class) model: CombinedOfferModel
) {
    // The theme follows the system dark setting, so PreviewLightDark renders both the light and
    // dark variants.
    YettelTheme(isSystemInDarkTheme()) {
        CombinedTotal(
            extraPriceInfo = model.extraPriceInfo,
            totalMonthlyPrice = model.totalMonthlyPrice,
            tariffDiscountLabel = "Tarifa kedvezmény: ",
            payableMonthly = "Havonta fizetendő: ",
            currencyTariffDiscount = "Ft/hó",
            currencyPerMonth = "Ft/hó",
        )
    }
}
