/*
 * Mutable, nullable authorizationSessionId and errorCode; @Parcelize generates the Parcelable code
 * so instances can travel in a Bundle or Intent.
 */
package com.talrimex.mytelenor.genesys.core.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SSOAuthorizationResponse(
    var authorizationSessionId: String? = null,
    var errorCode: String? = null
) : Parcelable
