/*
 * Draws a horizontal separator made of two divider lines with an add icon centered between them,
 * plus a light and dark preview.
 */
package com.talrimex.mytelenor.genesys.flow.offers.compose.components.devicerenewal.offercombinedcard

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.IconConfig
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.Icon
import com.talrimex.mytelenor.genesys.designsystem.foundation.layout.HorizontalDivider
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

@Composable
internal fun TariffDeviceDivider(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,

    ) {
        // Equal weights split the space left after padding, icon and the two 10 dp gaps, so the
        // icon stays centered; a 300 dp row leaves 268 dp inside the padding.
        HorizontalDivider(Modifier.weight(1f))
        Icon(IconConfig(tint = YettelTheme.colors.icon.secondary, size = YettelTheme.dimensions.iconSize.medium, iconResId = R.drawable.add_circle))
        HorizontalDivider(Modifier.weight(1f))
    }
}

/**
 * The theme follows the system dark setting, so each preview variant gets matching colors.
 */
@PreviewLightDark
@Composable
private fun TariffDeviceDividerPreview() = YettelTheme(isSystemInDarkTheme()) { TariffDeviceDivider() }
