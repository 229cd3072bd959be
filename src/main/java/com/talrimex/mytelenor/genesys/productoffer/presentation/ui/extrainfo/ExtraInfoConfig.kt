/*
 * Describes one extra-info screen: its type, a title string resource, an image URL with a
 * described content resource, and its info items.
 */
package com.talrimex.mytelenor.genesys.productoffer.presentation.ui.extrainfo

import androidx.annotation.StringRes

data class ExtraInfoConfig(
    val extraInfoType: ExtraInfoType,
    @param:StringRes val title: Int,
    val imageUrl: String,
    @param:StringRes val imageContentDescription: Int,
    val infoItemList: List<ExtraInfoItem>
)
