package com.talrimex.mytelenor.genesys.core.config

import com.google.gson.annotations.SerializedName

/**
 * Configuration for mocked API calls.
 *
 * [enabled] controls if mocked API response should be used for endpoints defined in [endpoints].
 */
data class DgwMockEndpointsConfig(
    @SerializedName("enabled")
    val enabled: Boolean = false,
    @SerializedName("endpoints")
    val endpoints: List<String> = listOf()
)
