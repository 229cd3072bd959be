/*
 * Moshi model linking one parent choice list value id to one child value id.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkChoiceListValueDependency(
    val parentChoiceListValueId: String,
    val childChoiceListValueId: String
)
