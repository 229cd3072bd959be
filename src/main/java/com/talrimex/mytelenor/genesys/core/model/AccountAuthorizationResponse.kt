/*
 * Parcelable pair of an appsid and an authorization session id, with the Parcelable code generated
 * by Parcelize.
 */
package com.talrimex.mytelenor.genesys.core.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AccountAuthorizationResponse(
        val appsid: String,
        val authorizationSessionId: String) : Parcelable
