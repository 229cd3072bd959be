/*
 * Holds one dashboard tile as parsed from JSON by Gson.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.model

import com.google.gson.annotations.SerializedName

data class XtvDashboardTile(
    val id: String,
    val visible: Boolean,
    val type: String,
    @SerializedName("redirectlevel")
    val redirectLevel: String,
    val icon: String,
    val link: String,
    val name: String,

    @SerializedName("segmentlist")
    val segmentList: List<String>
) {
    /**
     * A tile is shown only if it is visible and has at least one segment. If that check throws,
     * for example on a list that Gson left null, the tile is shown.
     */
    fun shouldShowTile() = try {
        visible && segmentList.isNotEmpty()
    } catch (e: Exception) {
        true
    }
}
