/*
 * Renders a fee summary box for the network security service. A divider sits above a row whose
 * start side shows the localized fee label and a price split into an amount, a trailing word and a
 * "/serviceType" suffix, and whose end side shows the localized validity label above the expiry
 * text. Only the price string is parsed; expiry and serviceType are displayed as passed. A preview
 * renders it in light and dark themes with sample values.
 */
package com.talrimex.mytelenor.genesys.flow.services.compose.screen.networksecurity

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.designsystem.foundation.layout.HorizontalDivider
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.flow.services.localization.ServicesLocalizationKey
import com.talrimex.mytelenor.genesys.ui.AppText
import com.talrimex.mytelenor.genesys.ui.preview.PreviewLightDark

/**
 * Composable function that displays a price box with information about the price, validity, and service type.
 *
 * @param price The price string to be displayed.
 * @param expiry The expiry string to be displayed.
 * @param serviceType The service type string to be displayed.
 * @param modifier Modifier to be applied to the composable.
 */
@Composable
fun NetworksecurityPriceBox(
    price: String,
    expiry: String,
    serviceType: String,
    modifier: Modifier = Modifier,
    ) {
    Column(modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        // The divider spans the full width minus a large end inset and has no start inset, so it
        // leans toward the start edge.
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth().padding(start = 0.dp, end = YettelTheme.dimensions.spacing.large),
        )
        // SpaceBetween pushes the fee column to the start and the validity column to the end, with
        // medium horizontal padding on both sides.
        Row(
            modifier = Modifier.padding(horizontal = YettelTheme.dimensions.spacing.medium).fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Column(verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {
                AppText(text = ServicesLocalizationKey.SERVICES_FEE.localize(), textStyle = YettelTheme.typography.bodycopy7,
                    modifier = Modifier,
                    color = YettelTheme.colors.text.default)
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Keeps everything before the first "Ft", so "1 499 Ft / havi díj" gives "1
                    // 499 " with its trailing space. split always returns at least one element, so
                    // a price without "Ft", or an empty one, is shown whole.
                    val priceWithoutProductType = price.split("Ft").firstOrNull().toString()
                    AppText(text = priceWithoutProductType,
                        textStyle = YettelTheme.typography.heading2,
                        modifier = Modifier.padding(end = YettelTheme.dimensions.spacing.extraSmall),
                        color = YettelTheme.colors.text.default)
                    Column(verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start) {
                        // Takes the last space-separated word, then its part before any "/". "1
                        // 499 Ft / havi díj" yields "díj", while "1 499 Ft/hó" would yield "Ft".
                        // Neither split can return an empty list, so toString never receives null.
                        val productType = price.split(" ").lastOrNull().toString().split("/").firstOrNull().toString()
                        AppText(text = productType,
                            textStyle = YettelTheme.typography.heading4,
                            modifier = Modifier,
                            color = YettelTheme.colors.text.default)
                        // The slash is added here, so serviceType is expected without one; "havi"
                        // displays as "/havi".
                        AppText(text = "/$serviceType",
                            textStyle = YettelTheme.typography.bodycopy5,
                            modifier = Modifier,
                            color = YettelTheme.colors.text.default)
                    }
                }

            }
            // End alignment right-aligns both the validity label and the expiry value within this
            // column.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End) {
                AppText(text = ServicesLocalizationKey.SERVICES_DETAIL_VALIDITY.localize(),
                    textStyle = YettelTheme.typography.bodycopy6,
                    modifier = Modifier,
                    color = YettelTheme.colors.text.default
                )
                AppText(text = expiry,
                    textStyle = YettelTheme.typography.heading7,
                    modifier = Modifier,
                    color = YettelTheme.colors.text.default)
            }
        }
    }
}

@PreviewLightDark
@Composable
private fun NetworksecurityPriceBoxPreview() {
    // The theme follows the system setting, so the light and dark previews each get matching
    // colors.
    YettelTheme(darkTheme = isSystemInDarkTheme()) {
        NetworksecurityPriceBox(price = "1 499 Ft / havi díj",
            expiry = "12 hó",
            serviceType = "havi")
    }
}
