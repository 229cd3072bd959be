/*
 * Parcelable holder for a terminator, reason and termination date, all three of them nullable
 * strings.
 */
package com.talrimex.mytelenor.genesys.core.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Termination (
    val terminator: String?,
    val reason: String?,
    val terminationDate: String?
) : Parcelable
