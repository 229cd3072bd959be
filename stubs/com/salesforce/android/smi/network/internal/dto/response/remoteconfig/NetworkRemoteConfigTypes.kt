// Stand-in for the chat SDK's remote-configuration DTOs missing from the vendored copy (the SDK's core
// is not served).
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class NetworkChoiceListValues(
    val order: Int,
    val choiceListValueName: String,
    val choiceListValueId: String,
    val isDefaultValue: Boolean,
    val label: String,
)

@JsonClass(generateAdapter = false)
data class NetworkTermsAndConditions(
    val label: String,
    val isRequired: Boolean,
    val isEnabled: Boolean,
)

@JsonClass(generateAdapter = false)
data class NetworkEmbeddedServiceConfig(
    val name: String,
    val deploymentType: String,
    val forms: List<NetworkPreChatConfiguration>,
    val termsAndConditions: NetworkTermsAndConditions?,
    val choiceListConfig: NetworkChoiceListConfiguration?,
)
