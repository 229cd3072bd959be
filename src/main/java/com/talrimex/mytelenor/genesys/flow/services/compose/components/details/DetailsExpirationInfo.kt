/*
 * Shows a compact error-coloured notice for a service that is already cancelled: an info icon
 * beside two stacked text lines. The first line is a fixed localized message and the second is the
 * caller's date text, both in the same small body style and error colour.
 */
package com.talrimex.mytelenor.genesys.flow.services.compose.components.details

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.Icon
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.IconConfig
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.flow.services.localization.ServicesLocalizationKey
import com.talrimex.mytelenor.genesys.ui.AppText
import com.talrimex.mytelenor.genesys.ui.preview.PreviewLightDarkBackground

@Composable
fun DetailsExpirationInfo(dateText:String, modifier: Modifier = Modifier){
    // Top alignment keeps the 16 dp icon level with the first text line rather than centred on the
    // two-line column, and 8 dp separates the icon from the text.
    Row(modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top) {
        Icon(iconConfig = IconConfig(
            tint = YettelTheme.colors.icon.error,
            size = 16.dp,
            iconResId = R.drawable.info_circle
        )
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start) {
            AppText(
                text = ServicesLocalizationKey.SERVICES_DETAILS_ALREADY_CANCELLED.localize(),
                textStyle = YettelTheme.typography.bodycopy6,
                color = YettelTheme.colors.text.error
            )
            // dateText is shown verbatim, so any formatting or prefix must be applied by the
            // caller.
            AppText(
                text = dateText,
                textStyle = YettelTheme.typography.bodycopy6,
                color = YettelTheme.colors.text.error
            )
        }
    }
}
@PreviewLightDarkBackground
@Composable
private fun DetailsExpirationInfoPreview(){
    // The preview follows the device's dark mode setting so both theme variants can be checked.
    YettelTheme(darkTheme = isSystemInDarkTheme()) {
        DetailsExpirationInfo(dateText = "lej√°rati text")
    }
}
