/*
 * Supplies a GatewayConfig and a boolean check of whether an endpoint string is whitelisted.
 */
package com.talrimex.mytelenor.genesys.core.network.provider

import com.talrimex.mytelenor.genesys.core.config.GatewayConfig

interface DigitalGatewayConfigProvider {
    val gatewayConfig: GatewayConfig
    fun isEndpointWhitelisted(endpoint: String): Boolean
}
