/*
 * Moshi model that holds all choice lists plus the dependency links between parent and child
 * values.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkChoiceListConfiguration(
    val choiceList: List<NetworkChoiceList>,
    val choiceListValueDependencies: List<NetworkChoiceListValueDependency>,
)
