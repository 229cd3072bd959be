/*
 * Parcelable download and upload speeds with an integer ping; all default to zero, allowing a
 * no-argument instance.
 */
package com.talrimex.mytelenor.genesys.core.model.speedtest

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SpeedtestMeasureResult(
    val downloadSpeed: Double = 0.0,
    val uploadSpeed: Double = 0.0,
    val ping: Int = 0
) : Parcelable
