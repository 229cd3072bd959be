/*
 * Describes one feature row by drawable and string resource IDs; the description defaults to null
 * when omitted.
 */
package com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productoffercard

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class OfferFeatureItem(
    @DrawableRes val iconResId: Int,
    @StringRes val itemName: Int,
    @StringRes val itemDescription: Int? = null
)
