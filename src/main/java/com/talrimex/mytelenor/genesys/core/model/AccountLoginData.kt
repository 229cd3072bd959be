/*
 * Parcelable bundle of email, password, appsid, authorization session id and a refreshable flag.
 */
package com.talrimex.mytelenor.genesys.core.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AccountLoginData(
        val refreshable: Boolean,
        val appsid: String,
        val authorizationSessionId: String,
        val email: String,
        val password: String) : Parcelable
