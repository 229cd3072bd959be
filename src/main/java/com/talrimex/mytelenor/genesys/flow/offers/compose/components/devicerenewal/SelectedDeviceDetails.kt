/*
 * Shows the details of one chosen device as a column with 12dp gaps. The column holds a header row
 * with the name and an energy-efficiency image, then the specs list, a charger notice, a
 * technical-details link and a price row. Taps are not handled here: they go to the caller's
 * callbacks, and the technical-details tap also passes the device's page URL. A preview renders
 * the block with provider data and fixed sample texts.
 */
package com.talrimex.mytelenor.genesys.flow.offers.compose.components.devicerenewal

import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.offers.compose.screen.devicerenewal.DeviceDetailsTextWrapper
import com.talrimex.mytelenor.genesys.flow.offers.compose.screen.devicerenewal.DeviceRenewalDetailsProvider
import com.talrimex.mytelenor.genesys.flow.offers.model.devicerenewal.DeviceModel
import com.talrimex.mytelenor.genesys.flow.offers.model.devicerenewal.DeviceRenewalDetailsUiModel
import com.talrimex.mytelenor.genesys.ui.AppText

@Composable
fun SelectedDeviceDetails(
    deviceModel: DeviceModel,
    deviceTextWrapper: DeviceDetailsTextWrapper,
    onTechnicalDetailsClick: (pageUrl: String) -> Unit,
    onEnergyLabelClick: () -> Unit,
    formattedCurrencyPerMonth: String,
    currency: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            // With weight(1f) the name takes all the width the image leaves, so the image always
            // sits at the row's end.
            AppText(
                text = deviceModel.deviceName,
                textStyle = YettelTheme.typography.heading5,
                modifier = Modifier.weight(1f)
            )
            // Energy label image; its null content description means accessibility services skip
            // it. A tap invokes the callback with no argument.
            AsyncImage(deviceModel.efficiencyUrl, modifier = Modifier.clickable {
                onEnergyLabelClick.invoke()
            }, contentDescription = null)
        }
        SelectedDeviceSpecsList(deviceModel.specifications)
        // Passes the charger flag along with both texts, so the card gets the flag and both
        // candidate messages.
        ChargerInfoCard(
            deviceModel.hasCharger,
            deviceTextWrapper.hasChargerText,
            deviceTextWrapper.noChargerText,
        )
        AppText(
            text = deviceTextWrapper.technicalDetailsButtonText,
            textStyle = YettelTheme.typography.link3,
            onClick = {
                // Only devices with a product page open the technical details
                deviceModel.pageUrl?.let {
                    onTechnicalDetailsClick.invoke(it)
                }
            },
        )
        // Arguments are positional, so any change must follow DevicePriceRow's parameter order.
        // Both currency strings are passed through unchanged.
        DevicePriceRow(
            deviceTextWrapper,
            deviceModel.downPaymentAmount,
            deviceModel.installmentIndicator,
            deviceModel.maxPeriod,
            deviceModel.devicePrice,
            formattedCurrencyPerMonth,
            currency
        )

    }


}

@PreviewLightDark
@Composable
private fun SelectedDeviceDetailsPreview(
    @PreviewParameter(DeviceRenewalDetailsProvider::class) model: DeviceRenewalDetailsUiModel
) {
    // Follows the system dark setting, so each variant produced by PreviewLightDark uses the
    // matching theme.
    YettelTheme(darkTheme = isSystemInDarkTheme()) {
        val deviceDetails = model.deviceDetails
        // The seven sample texts are positional and must match the wrapper's constructor order.
        val wrapper = DeviceDetailsTextWrapper(
            "Technikai részletek",
            "Kamatmentes részletfizetéssel: ",
            "Teljes ár",
            "Ft kezdőrészlettel",
            "x",
            "A készülék csomagolása töltőfejet tartalmaz",
            "A készülék csomagolása töltőfejet nem tartalmaz."
        )
        // No-op callbacks, because taps do nothing in a preview.
        SelectedDeviceDetails(
            deviceDetails,
            wrapper,
            {},
            {},
            "Ft<br>/hó",
            "Ft"
        )
    }
}
