/*
 * Holds a user's msisdn, profile fields and flags, some mutable; @Parcelize generates the
 * Parcelable code for passing it in Android bundles.
 */
package com.talrimex.mytelenor.genesys.domain.model.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserData(
    val msisdn: String,
    var name: String?,
    val avatar: String?,
    var marketingPush: Boolean,
    var quizUpdate: Boolean,
    var pricePlan: String?
) : Parcelable
