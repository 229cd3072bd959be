/*
 * Parcelable value holding a discount's description, month, percent and list of marking SOCs.
 */
package com.talrimex.mytelenor.genesys.core.model.xtv

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Discount(
    val description: String,
    val month: Int,
    val percent: Int,
    val markingSocs: List<String>
) : Parcelable
