/*
 * Wraps one required display string, which Moshi maps to a JSON object.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkPreChatLabels(val display: String)
