/*
 * Holds one pre-chat form: its type and its visible and hidden field lists, all of them non-null.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkPreChatConfiguration(
    val formType: String,
    val formFields: List<NetworkPreChatField>,
    val hiddenFormFields: List<NetworkPreChatField>,
)
