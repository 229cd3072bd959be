/*
 * Describes a promotional line item with an optional icon, tint, and title.
 */
package com.talrimex.mytelenor.genesys.model

import androidx.annotation.ColorRes
import androidx.annotation.IntegerRes
import androidx.annotation.StringRes

/**
 * Both a title resource and a literal title may be given, since either may be null.
 */
class PromoTextItem(
    @IntegerRes val icon: Int?,
    @ColorRes val iconTint: Int? = null,
    @StringRes val titleKey: Int? = null,
    val title: String? = null,
)
