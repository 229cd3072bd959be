/*
 * Carries an msisdn, a password and a primary flag, and is Parcelable so it can travel inside
 * Android bundles and intents.
 */
package com.talrimex.mytelenor.genesys.core.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AddCustomerRequest(
    val msisdn: String,
    val password: String,
    val primary: Boolean
) : Parcelable
