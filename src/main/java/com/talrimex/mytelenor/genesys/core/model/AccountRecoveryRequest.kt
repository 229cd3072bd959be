/*
 * A parcelable holder for the e-mail address of an account recovery request.
 */
package com.talrimex.mytelenor.genesys.core.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AccountRecoveryRequest(
        val email: String) : Parcelable
