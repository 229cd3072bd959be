/*
 * Lays out a horizontal row of prospect tiles, one view per entry in the given list and in list
 * order. Each tile is fixed at 105 dp wide, and the row spreads the tiles with space between them.
 * Clicks are not handled here: each tile view gets the shared onTileClick callback and the tile it
 * shows, so the caller learns which tile was chosen.
 */
package com.talrimex.mytelenor.genesys.flow.prospect.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.core.model.enumeration.ProspectTile
import com.talrimex.mytelenor.genesys.flow.prospect.compose.ProspectTile as ProspectTileView
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.ui.preview.PreviewLightDark

/**
 * The composable tile view is imported under an alias because its name matches the model enum used
 * for the list and callback types. An empty list still draws the padded, empty row.
 */
@Composable
internal fun ProspectTiles(onTileClick: (ProspectTile) -> Unit, tiles: List<ProspectTile>, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = YettelTheme.dimensions.spacing.medium,
                vertical = YettelTheme.dimensions.spacing.extraLarge
            )
            // allows the sibling elements to stretch to the height of the tallest one
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        tiles.forEach { tile ->
            ProspectTileView(
                onClick = onTileClick,
                tile = tile,
                modifier = Modifier.width(105.dp)
            )
        }
    }
}

/**
 * Shows every enum entry with a no-op click handler, inside the theme picked from the system dark
 * mode setting.
 */
@PreviewLightDark
@Composable
private fun ProspectTilesPreview() {
    YettelTheme(isSystemInDarkTheme()) {
        ProspectTiles(
            onTileClick = {},
            tiles = ProspectTile.entries,
        )
    }
}
