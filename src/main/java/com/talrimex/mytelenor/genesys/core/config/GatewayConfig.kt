/*
 * Holds gateway settings read by Gson under the keys named in SerializedName: a base URL, which
 * proxy to route through, a list of endpoints and an on/off flag.
 */
package com.talrimex.mytelenor.genesys.core.config

import com.google.gson.annotations.SerializedName

data class GatewayConfig(
        @SerializedName("baseUrl")
        val baseUrl: String?,
        @SerializedName("proxySelector")
        val proxySelector: ProxySelector? = ProxySelector.TYK,
        @SerializedName("endpoints")
        val endpoints: List<String> = emptyList(),
        @SerializedName("enabled")
        val enabled: Boolean = false
) {

        /**
         * Returns TYK when proxySelector is null, since the nullable parameter can still be passed
         * null explicitly despite its TYK default.
         */
        fun getProxySelectorOrDefault(): ProxySelector {
                return proxySelector ?: ProxySelector.TYK
        }
}
