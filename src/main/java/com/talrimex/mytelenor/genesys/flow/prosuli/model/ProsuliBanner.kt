/*
 * Holds one banner: its title and description as localization keys, a drawable resource id for the
 * image, and the Route it leads to.
 */
package com.talrimex.mytelenor.genesys.flow.prosuli.model

import androidx.annotation.DrawableRes

import com.talrimex.mytelenor.genesys.flow.prosuli.controller.navigation.Route
import com.talrimex.mytelenor.genesys.flow.prosuli.localization.ProsuliLocalizationKey

data class ProsuliBanner(
    val title: ProsuliLocalizationKey,
    val description: ProsuliLocalizationKey,
    @DrawableRes val image: Int,
    val destination: Route
)
