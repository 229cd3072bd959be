/*
 * Holds one extra-info row's content: a required icon, an optional title, two optional
 * descriptions, an optional link, and a flag for an info marker.
 */
package com.talrimex.mytelenor.genesys.productoffer.presentation.ui.extrainfo

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class ExtraInfoItem(
    @DrawableRes val iconResId: Int,
    @StringRes val itemTitle: Int? = null,
    @StringRes val itemDescription: Int? = null,
    @StringRes val itemDescription2: Int? = null,
    val linkItem: LinkItem? = null,
    val hasItemInfo: Boolean = false,
)
