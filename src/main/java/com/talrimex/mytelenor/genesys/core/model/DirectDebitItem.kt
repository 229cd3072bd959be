/*
 * Pairs a message with its direct debit type, and can be passed as a Parcelable.
 */
package com.talrimex.mytelenor.genesys.core.model

import android.os.Parcelable

import com.talrimex.mytelenor.genesys.core.model.enumeration.DirectDebitType

import kotlinx.android.parcel.Parcelize

/**
 * Not a data class, so equality is by reference.
 */
@Parcelize
class DirectDebitItem(
    val message: String,
    val directDebitType: DirectDebitType
): Parcelable
