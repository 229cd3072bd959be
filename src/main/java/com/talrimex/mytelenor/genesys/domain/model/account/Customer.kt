/*
 * Parcelable customer account with name, address and subscriptions; the class and its subscription
 * list are open to overriding.
 */
package com.talrimex.mytelenor.genesys.domain.model.account

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
open class Customer(
    val customerAccountId: Long,
    val customerName: String,
    val customerAddress: String,
    open val subscriptions: List<Subscription>
):Parcelable
