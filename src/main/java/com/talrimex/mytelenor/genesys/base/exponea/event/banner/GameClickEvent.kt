/*
 * A banner event for a game click that adds a location and a sector index.
 */
package com.talrimex.mytelenor.genesys.base.exponea.event.banner

data class GameClickEvent(
    override val action: String,
    override val bannerId: String?,
    override val bannerName: String?,
    override val type: String,
    val location: String,
    val sectorIndex: Int
) : BaseBannerEvent(action, bannerId, bannerName, type)
