/*
 * Wraps the XtvEmptyTile list read from the result key.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.model

data class XtvEmptyTileResponse(
        val result: List<XtvEmptyTile>
)
