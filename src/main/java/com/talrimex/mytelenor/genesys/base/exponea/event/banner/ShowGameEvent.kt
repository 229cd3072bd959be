/*
 * A banner event for showing a game that adds only a location to the base fields.
 */
package com.talrimex.mytelenor.genesys.base.exponea.event.banner

data class ShowGameEvent(
    override val action: String,
    override val bannerId: String?,
    override val bannerName: String?,
    override val type: String,
    val location: String
) : BaseBannerEvent(action, bannerId, bannerName, type)
