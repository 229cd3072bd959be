/*
 * Parcelable fee record; the three fields after baseFee default to null, so callers may omit them.
 */
package com.talrimex.mytelenor.genesys.core.model.xtv

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MonthlyFee(
    val fee: Int,
    val baseFee: Int,
    val priceNote : String? = null,
    val period: Int? = null,
    val nextPeriodGrossFee: Int? = null
) : Parcelable
