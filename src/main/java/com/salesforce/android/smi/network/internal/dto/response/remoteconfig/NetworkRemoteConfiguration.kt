/*
 * Moshi converts this pair of a config object and a Long timestamp to and from JSON.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class NetworkRemoteConfiguration(
  val embeddedServiceConfig: NetworkEmbeddedServiceConfig,
  val timestamp: Long,
)
