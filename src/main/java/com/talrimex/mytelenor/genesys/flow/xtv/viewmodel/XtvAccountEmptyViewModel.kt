/*
 * Serves links for the empty-account tiles, which are read once from remote config when the view
 * model is created.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.viewmodel

import androidx.lifecycle.ViewModel

import com.talrimex.mytelenor.genesys.flow.xtv.model.XtvEmptyTile
import com.talrimex.mytelenor.genesys.remoteconfig.RemoteConfigManager

class XtvAccountEmptyViewModel : ViewModel() {
    private val xtvEmptyTiles: List<XtvEmptyTile> = RemoteConfigManager.getXTVEmptyTiles()

    /**
     * The first tile with a matching id wins, and the result is null when no tile matches.
     */
    fun getTileLink(tileId: String): String? =
        xtvEmptyTiles.find { it.id == tileId }?.link
}
