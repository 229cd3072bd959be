package com.talrimex.mytelenor.genesys.core.network.api

/**
 * Parsed error details returned by the gateway for non-2xx responses.
 */

data class GatewayErrorDetails(
    val code: String,
    val details: String? = null,
    val type: String? = null,
    val title: String? = null,
    val instance: String? = null,
    val requestId: String? = null,
)
