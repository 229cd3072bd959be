/*
 * One info entry: a drawable icon resource with title, feature title and description text.
 */
package com.talrimex.mytelenor.genesys.core.model.speedtest

import androidx.annotation.DrawableRes

data class SpeedtestInfo (
    @DrawableRes val iconRes: Int,
    val title: String,
    val featureTitle: String,
    val description: String,
)
