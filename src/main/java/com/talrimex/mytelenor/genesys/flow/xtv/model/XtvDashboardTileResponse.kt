/*
 * Wraps the list of dashboard tiles read from the result key.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.model

data class XtvDashboardTileResponse(
        val result: List<XtvDashboardTile>
)
