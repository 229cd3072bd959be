/*
 * Pairs an optional number with an optional Unit; @Parcelize generates the Parcelable code.
 */
package com.talrimex.mytelenor.genesys.domain.model.balance

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Amount(val amount: Double?, val unit: Unit?) : Parcelable
