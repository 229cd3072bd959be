/*
 * Describes a popup button: its label, an optional drawable icon and a nullable click callback.
 */
package com.talrimex.mytelenor.genesys.model.popup

import androidx.annotation.DrawableRes

data class ButtonConfig(
    val title: String,
    @DrawableRes val icon: Int = 0,
    val action: (() -> Unit)?
)
