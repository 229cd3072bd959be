/*
 * Holds the string resource IDs and item list that configure an extra-information screen for a TV
 * box.
 */
package com.talrimex.mytelenor.genesys.productoffer.presentation.ui.extrainfo

import androidx.annotation.StringRes

data class TvBoxExtraInfoConfig(
    @StringRes val title: Int,
    @StringRes val headline: Int,
    @StringRes val accessInfo: Int,
    @StringRes val deviceListHeader: Int,
    val infoItemList: List<ExtraInfoItem>
)
