/*
 * Pairs an email and a password into one parcelable request.
 */
package com.talrimex.mytelenor.genesys.core.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AuthenticationRequest(val email: String, val password: String) : Parcelable
