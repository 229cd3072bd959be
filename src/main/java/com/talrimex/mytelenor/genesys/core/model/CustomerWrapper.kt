/*
 * Wraps a subscription list as a parcelable Customer and passes the fixed values 0L and two empty
 * strings to the other base constructor arguments.
 */
package com.talrimex.mytelenor.genesys.core.model

import android.os.Parcelable

import com.talrimex.mytelenor.genesys.domain.model.account.Customer
import com.talrimex.mytelenor.genesys.domain.model.account.Subscription

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes only primary-constructor properties, so only subscriptions goes through a
 * Parcel.
 */
@Parcelize
data class CustomerWrapper(
    override val subscriptions: List<Subscription>
) : Customer(0L, "", "", subscriptions), Parcelable
