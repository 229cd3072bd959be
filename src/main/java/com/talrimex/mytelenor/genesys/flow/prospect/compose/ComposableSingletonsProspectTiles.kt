/*
 * Holds a composable lambda that renders ProspectTiles with three REGISTRATION tiles and a click
 * handler that does nothing.
 */
package com.talrimex.mytelenor.genesys.flow.prospect.compose

import androidx.compose.runtime.Composable
import com.talrimex.mytelenor.genesys.core.model.enumeration.ProspectTile

internal val ProspectTilesLambda: @Composable () -> Unit = {
    val list = listOf(
        ProspectTile.REGISTRATION,
        ProspectTile.REGISTRATION,
        ProspectTile.REGISTRATION
    )
    ProspectTiles(
        onTileClick = {},
        tiles = list
    )
}
