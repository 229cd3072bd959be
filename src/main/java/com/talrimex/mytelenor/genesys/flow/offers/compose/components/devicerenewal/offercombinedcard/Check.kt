/*
 * Draws a small white check icon centred in a navy circle. A 12 dp icon with 4 dp padding on each
 * side gives 20 dp of content, unless the caller's modifier sets a size.
 */
package com.talrimex.mytelenor.genesys.flow.offers.compose.components.devicerenewal.offercombinedcard

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.Icon
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.IconConfig
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

@Composable
fun Check(
    modifier: Modifier = Modifier
) {
    // Because clip comes before background in the chain, the navy fill is painted circular. In the
    // other order the fill would paint as a full rectangle.
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier
            .clip(CircleShape)
            .background(YettelTheme.colors.surface.defaultNavy)
    ) {
        // The padding is on the icon, not the Box, so it leaves a navy margin inside the circle
        // around the tick.
        Icon(
            iconConfig = IconConfig(
                tint = YettelTheme.colors.icon.defaultWhite,
                size = 12.dp,
                iconResId = R.drawable.check
            ),
            modifier = Modifier.padding(4.dp)
        )
    }
}

@PreviewLightDark
@Composable
private fun CheckPreview() {
    YettelTheme(darkTheme = isSystemInDarkTheme()) {

    }
}
