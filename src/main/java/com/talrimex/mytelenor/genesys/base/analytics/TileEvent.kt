/*
 * Tile click event carrying the non-null tile label beside a fixed component.
 */
package com.talrimex.mytelenor.genesys.base.analytics

import androidx.core.os.bundleOf

data class TileEvent(
    val label: String
) : YettelAppEvent(
    "tile_click",
    bundleOf(
        "component" to "tile",
        "label" to label
    )
)
