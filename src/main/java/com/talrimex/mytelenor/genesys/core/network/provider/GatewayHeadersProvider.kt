package com.talrimex.mytelenor.genesys.core.network.provider

import com.talrimex.mytelenor.genesys.core.network.model.GatewayHeaders

/**
 * This interface is responsible for providing gateway Headers
 *
 */
interface GatewayHeadersProvider {
    /**
     * This method loads and returns the [GatewayHeaders].
     *
     * @return [GatewayHeaders] to be used for requests
     */
    fun load(): GatewayHeaders
}
