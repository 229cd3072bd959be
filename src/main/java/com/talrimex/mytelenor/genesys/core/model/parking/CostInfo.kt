/*
 * Parcelable pair of parking cost and comfort fee; totalCost() adds both.
 */
package com.talrimex.mytelenor.genesys.core.model.parking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class CostInfo(
        val parkingCost: Double,
        val comfortFee: Double
) : Parcelable
