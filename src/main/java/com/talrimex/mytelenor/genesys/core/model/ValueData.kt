/*
 * @Parcelize generates the Parcelable code for this value, its unit and a nullable unlimited flag;
 * as a plain class, it compares by reference.
 */
package com.talrimex.mytelenor.genesys.core.model

import android.os.Parcelable
import com.talrimex.mytelenor.genesys.core.model.enumeration.Unit
import kotlinx.android.parcel.Parcelize

@Parcelize
class ValueData(
    val isUnlimited: Boolean?,
    val value: Double,
    val unit: Unit,
) : Parcelable
