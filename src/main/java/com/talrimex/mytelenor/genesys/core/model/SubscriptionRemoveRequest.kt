/*
 * Wraps a subscription id in a Parcelable so it can be passed through a Bundle or Intent.
 */
package com.talrimex.mytelenor.genesys.core.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SubscriptionRemoveRequest(
    val subscriptionId: String
) : Parcelable
