/*
 * Gathers an offer's name, badge icon and text resource IDs, an optional disclaimer and its
 * feature list.
 */
package com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productoffercard

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class MainContentData(
    val offerName: String,
    @DrawableRes val contentBadgeIconResid: Int,
    @StringRes val contentBadgeName: Int,
    @StringRes val contentBadgeDescription: Int? = null,
    @StringRes val disclaimer: Int? = null,
    val featureList: List<OfferFeatureItem>
)
