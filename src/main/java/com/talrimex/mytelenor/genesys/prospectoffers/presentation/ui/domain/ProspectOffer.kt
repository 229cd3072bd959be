/*
 * Describes one offer with drawable icon ids, an image string, a string-resource key and a deep
 * link.
 */
package com.talrimex.mytelenor.genesys.prospectoffers.presentation.ui.domain

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class ProspectOffer(
    @DrawableRes val icons: List<Int>,
    val image: String,
    @StringRes val cmsKey: Int,
    val deepLink: String
)
