/*
 * Bundles a card's title, icon resource ids, image of any type and click callback.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.prospectoffercard

import androidx.annotation.DrawableRes

data class ProspectOfferCardConfig(
    val title: String,
    @DrawableRes val icons: List<Int>,
    val image: Any,
    val onClick: () -> Unit,
)
