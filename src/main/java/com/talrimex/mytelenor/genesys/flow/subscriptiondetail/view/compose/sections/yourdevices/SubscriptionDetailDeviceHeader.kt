/*
 * Shows a device header as a single row: a medium smartphone icon in the theme's default icon
 * colour, a fixed 16dp gap, then the device name in the highlighted body style when one is given.
 * A private preview renders it with a sample name on light and dark backgrounds.
 */
package com.talrimex.mytelenor.genesys.flow.subscriptiondetail.view.compose.sections.yourdevices

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.Icon
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.IconConfig
import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.ui.AppText
import com.talrimex.mytelenor.genesys.ui.preview.PreviewLightDarkBackground

/**
 * The caller's modifier is applied only to the outer Row, so the icon and text keep their theme
 * styling.
 */
@Composable
fun SubscriptionDetailDeviceHeader(
    deviceName: String?,
    modifier: Modifier = Modifier
) {

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            iconConfig = IconConfig(
                tint = YettelTheme.colors.icon.default,
                size = YettelTheme.dimensions.iconSize.medium,
                iconResId = R.drawable.smartphone
            )
        )
        // The spacer is added even when deviceName is null, so a null name leaves the icon
        // followed by 16dp of empty space.
        Spacer(modifier = Modifier.width(16.dp))
        deviceName?.let {
            AppText(
                text = deviceName,
                textStyle = YettelTheme.typography.bodycopy6Highlighted
            )
        }
    }
}

@PreviewLightDarkBackground
@Composable
private fun SubscriptionDetailDeviceHeaderPreview() {
    PreviewWrapper {
        // This preview covers only the case where a name is present.
        SubscriptionDetailDeviceHeader(deviceName = "Preview Phone")
    }
}
