/*
 * Shows a service's name as a full-width heading5 text with 4 dp of space below it, and colours it
 * by whether the item is an offer.
 */
package com.talrimex.mytelenor.genesys.flow.services.compose.components.serviceslist

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.services.model.ServiceItemUiModel
import com.talrimex.mytelenor.genesys.ui.AppText

@Composable
internal fun ServiceName(
    serviceItem: ServiceItemUiModel,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first, so fillMaxWidth and the bottom padding are added after
    // anything it already carries.
    AppText(
        text = serviceItem.name,
        textStyle = YettelTheme.typography.heading5,
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = 4.dp),
        color = when (serviceItem.isOffer) {
            // Offer items use the navy button text colour. All other items keep the default text
            // colour.
            true -> YettelTheme.colors.text.buttonNavy
            false -> YettelTheme.colors.text.default
        },
    )
}
