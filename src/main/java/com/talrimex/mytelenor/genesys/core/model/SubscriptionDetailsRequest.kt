/*
 * Parcelable request holding one subscriptionId, so it can be passed in Android bundles.
 */
package com.talrimex.mytelenor.genesys.core.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class SubscriptionDetailsRequest(
    val subscriptionId: String
): Parcelable
