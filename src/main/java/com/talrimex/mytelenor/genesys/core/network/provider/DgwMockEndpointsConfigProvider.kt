/*
 * Supplies a DgwMockEndpointsConfig and a per-URL boolean check, isEndpointMocked, for
 * implementations to answer.
 */
package com.talrimex.mytelenor.genesys.core.network.provider

import com.talrimex.mytelenor.genesys.core.config.DgwMockEndpointsConfig

interface DgwMockEndpointsConfigProvider {
    val dgwMockEndpointsConfig: DgwMockEndpointsConfig
    fun isEndpointMocked(url: String): Boolean
}
