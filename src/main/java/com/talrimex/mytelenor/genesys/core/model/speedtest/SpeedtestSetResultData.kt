/*
 * Groups a result title and a drawable illustration resource with a list of SpeedtestInfo entries.
 */
package com.talrimex.mytelenor.genesys.core.model.speedtest

import androidx.annotation.DrawableRes

data class SpeedtestSetResultData(
    val resultTitle: String,
    @DrawableRes val illustrationRes: Int,
    val infoList: List<SpeedtestInfo>
)
