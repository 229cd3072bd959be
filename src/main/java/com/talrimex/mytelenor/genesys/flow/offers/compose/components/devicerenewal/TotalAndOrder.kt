/*
 * Draws a price summary panel with rounded top corners: an optional total price row, a monthly
 * price row that always shows, then two full-width buttons, one to order and one to go back. Both
 * price rows use TotalPriceRow with amounts formatted through toCurrency. Button clicks go
 * straight to the caller's callbacks. A preview renders the panel in light and dark themes.
 */
package com.talrimex.mytelenor.genesys.flow.offers.compose.components.devicerenewal

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.core.common.extension.toCurrency
import com.talrimex.mytelenor.genesys.designsystem.components.buttons.ButtonConfig
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.button.ButtonType
import com.talrimex.mytelenor.genesys.ui.AppButton

@Composable
fun TotalAndOrder(
    totalText: String?,
    total: Double?,
    monthlyPriceText: String,
    monthlyPrice: Double,
    currencyPerMonth: String,
    currency: String?,
    backButtonText: String,
    goToOrderButtonText: String,
    onGoToOrderClick: () -> Unit,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Clip comes before background so the fill gets the rounded top corners. Padding comes after
    // background so the 16dp inset stays inside the colored area.
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                .background(YettelTheme.colors.surface.tooltipDefault)
                .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // When total is null, both the total row and its 8dp spacer are skipped, so the monthly
        // row moves to the top of the panel.
        if (total != null) {
            // The amount string is the toCurrency result, a space, then currency. For example,
            // total 1234.0 with currency "RSD" ends in " RSD".
            TotalPriceRow(
                priceText = totalText.toString(),
                priceValue = "${total.toCurrency()} $currency",
            )
            Spacer(modifier = Modifier.height(8.dp))
        }
        // The monthly suffix comes from currencyPerMonth, not currency, so the caller supplies the
        // per-month wording.
        TotalPriceRow(
            priceText = monthlyPriceText,
            priceValue = "${monthlyPrice.toCurrency()} $currencyPerMonth",
        )
        Spacer(modifier = Modifier.height(24.dp))
        // The primary large style keeps its other settings; only its background and text colors
        // are replaced with theme lookups.
        AppButton(
            ButtonConfig(
                buttonType = ButtonType.FullWidth(goToOrderButtonText),
                buttonStyle =
                    YettelTheme.styles.buttonStyle.primary.default.large.copy(
                        backgroundColor = { YettelTheme.colors.surface.defaultLime },
                        textColor = { YettelTheme.colors.text.buttonNavy },
                    ),
            ),
            onGoToOrderClick,
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The tertiary style keeps its own background; only the text color is overridden.
        AppButton(
            ButtonConfig(
                buttonType = ButtonType.FullWidth(backButtonText),
                buttonStyle =
                    YettelTheme.styles.buttonStyle.tertiary.default.large.copy(
                        textColor = { YettelTheme.colors.text.buttonLime },
                    ),
            ),
            onBackClick,
        )
    }
}

@Composable
@PreviewLightDark
private fun TotalAndOrderPreview() {
    // Passing isSystemInDarkTheme lets each PreviewLightDark variant render with its matching
    // theme.
    YettelTheme(isSystemInDarkTheme()) {
        TotalAndOrder(
            totalText = "Total phones",
            monthlyPriceText = "Monthly price",
            total = 1234.0,
            monthlyPrice = 123.0,
            currencyPerMonth = "$/month",
            currency = "RSD",
            backButtonText = "Back",
            goToOrderButtonText = "Proceed to order",
            onGoToOrderClick = {},
            onBackClick = {},
        )
    }
}
