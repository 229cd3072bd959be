/*
 * Authorization result whose three fields are mutable and nullable and start as null; marked
 * deprecated in favour of SSOAuthorizationResponse.
 */
package com.talrimex.mytelenor.genesys.core.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
@Deprecated(message = "Use SSOAuthorizationResponse")
data class AuthorizationResponse(var msisdn: String? = null, var authorizationSessionId: String? = null, var errorCode: String? = null) : Parcelable
