/*
 * Lays out a device's specifications side by side in one full-width row, drawing each spec with
 * DeviceSpecs and putting a full-height vertical divider between neighbours; a light/dark preview
 * feeds it sample renewal details.
 */
package com.talrimex.mytelenor.genesys.flow.offers.compose.components.devicerenewal

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.talrimex.mytelenor.genesys.designsystem.foundation.layout.VerticalDivider
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.offers.compose.screen.devicerenewal.DeviceRenewalDetailsProvider
import com.talrimex.mytelenor.genesys.flow.offers.model.devicerenewal.DeviceRenewalDetailsUiModel
import com.talrimex.mytelenor.genesys.flow.offers.model.devicerenewal.DeviceSpecification

/**
 * Specs render in list order; an empty list gives an empty row, and a single spec gets no divider.
 */
@Composable
fun SelectedDeviceSpecsList(
    specList: List<DeviceSpecification>,
    modifier: Modifier = Modifier
) {
    // The IntrinsicSize.Min height caps the row at its tallest spec's minimum intrinsic height, so
    // the fillMaxHeight dividers stretch only that far.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.Top
    ) {
        // With three specs, lastIndex is 2, so dividers follow indices 0 and 1, and SpaceAround
        // spaces all five children evenly, dividers included.
        specList.forEachIndexed { index, item ->
            DeviceSpecs(item.iconUrl, item.title, item.value)
            // Divider between specs, not after the last one
            if (index < specList.lastIndex) {
                VerticalDivider(
                    modifier = Modifier.fillMaxHeight()
                )
            }
        }
    }
}

@PreviewLightDark
@Composable
private fun SelectedDeviceSpecsListPreview(
    @PreviewParameter(DeviceRenewalDetailsProvider::class)
    model: DeviceRenewalDetailsUiModel
) {
    // The theme follows the system dark setting, so each PreviewLightDark variant renders in its
    // own mode.
    YettelTheme(isSystemInDarkTheme()) {
        SelectedDeviceSpecsList(model.deviceDetails.specifications)
    }
}
