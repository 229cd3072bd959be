/*
 * Parcelable account holder with its subscriptions; subclasses may override subscriptions, and
 * equality is by identity only.
 */
package com.talrimex.mytelenor.genesys.core.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
open class Customer (
    val customerAccountId: Long,
    val customerName : String,
    val customerAddress: String,
    open val subscriptions: List<Subscription>
) : Parcelable
