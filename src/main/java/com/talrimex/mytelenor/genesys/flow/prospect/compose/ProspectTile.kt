/*
 * Draws one prospect tile as a rounded white card and passes the tapped tile back through onClick.
 * The icon follows ThemeManager's dark-mode flag, and the localized title fills the height left
 * below the icon. A light/dark preview wraps a REGISTRATION tile in YettelTheme, which supplies
 * the colours and typography the card reads.
 */
package com.talrimex.mytelenor.genesys.flow.prospect.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.core.model.enumeration.ProspectTile
import com.talrimex.mytelenor.genesys.designsystem.foundation.layout.Space
import com.talrimex.mytelenor.genesys.designsystem.foundation.text.Text
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.ui.preview.PreviewLightDark

@Composable
internal fun ProspectTile(
    onClick: (ProspectTile) -> Unit,
    tile: ProspectTile,
    modifier: Modifier = Modifier,
) {
    // Modifier order matters here. The rounded background comes before padding, so it covers the
    // whole card. Clickable comes after padding, so taps are caught only in the inner area, and a
    // null indication shows no ripple.
    Column(
        modifier = modifier
            .fillMaxHeight()
            .background(YettelTheme.colors.surface.defaultWhite, shape = RoundedCornerShape(16.dp))
            .padding(8.dp)
            .clickable(interactionSource = null, indication = null) { onClick(tile) },
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // getIcon returns a nullable resource id. Dark mode is read from ThemeManager, not from
        // the Compose system theme.
        val icon = tile.getIcon(isDarkMode = ThemeManager.isDarkMode())
        Image(
            painter = painterResource(id = icon ?: 0),
            contentDescription = null,
            modifier = Modifier.clip(shape = RoundedCornerShape(16.dp))
        )

        Space(height = 6.dp)

        // weight(1f) gives the title all the height left after the icon and spacer. With
        // fillMaxHeight on the column, the text is centred in that space.
        Box(Modifier.weight(1f), Alignment.Center) {
            Text(
                text = tile.title.localize(),
                textStyle = YettelTheme.typography.heading7,
                textAlign = TextAlign.Center
            )
        }
    }
}

@PreviewLightDark
@Composable
private fun ProspectTilePreview() {
    // The preview follows the system theme so that each light and dark variant renders in matching
    // colours.
    YettelTheme(
        darkTheme = isSystemInDarkTheme()
    ) {
        ProspectTile(
            onClick = {},
            tile = ProspectTile.REGISTRATION
        )
    }
}
