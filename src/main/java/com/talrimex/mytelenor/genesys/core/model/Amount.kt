/*
 * Pairs a nullable numeric amount with a nullable unit; Unit is the project enumeration imported
 * here, not kotlin.Unit.
 */
package com.talrimex.mytelenor.genesys.core.model

import android.os.Parcelable
import com.talrimex.mytelenor.genesys.core.model.enumeration.Unit
import kotlinx.parcelize.Parcelize

@Parcelize
data class Amount(
    val amount: Double?,
    val unit: Unit?
) : Parcelable
