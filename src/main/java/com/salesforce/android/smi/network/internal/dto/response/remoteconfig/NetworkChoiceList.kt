/*
 * Moshi model that pairs a choice list id with its list of values.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkChoiceList(
    val choiceListId: String,
    val choiceListValues: List<NetworkChoiceListValues>
)
