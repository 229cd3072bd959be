/*
 * Moshi data holder with a required string n and a nullable string v.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class NetworkBrandingToken(
    val n: String,
    val v: String?
)
