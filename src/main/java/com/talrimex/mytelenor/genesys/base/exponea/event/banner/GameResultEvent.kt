/*
 * A banner event for a game result that adds location, soc, outcome and prize category to the base
 * fields.
 */
package com.talrimex.mytelenor.genesys.base.exponea.event.banner

data class GameResultEvent(
    override val action: String,
    override val bannerId: String?,
    override val bannerName: String?,
    override val type: String,
    val location: String,
    val soc: String,
    val outcome: String,
    val prizeCategory: String
) : BaseBannerEvent(action, bannerId, bannerName, type)
