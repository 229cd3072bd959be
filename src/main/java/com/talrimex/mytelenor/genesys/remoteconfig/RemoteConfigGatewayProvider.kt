package com.talrimex.mytelenor.genesys.remoteconfig

import com.talrimex.mytelenor.genesys.core.config.GatewayConfig
import com.talrimex.mytelenor.genesys.core.network.provider.DigitalGatewayConfigProvider

class RemoteConfigGatewayProvider : DigitalGatewayConfigProvider {

  override val gatewayConfig: GatewayConfig
    get() = RemoteConfigManager.getGatewayConfig()

  /**
   * No normalization: the endpoint is compared as given, query string and all.
   */
  override fun isEndpointWhitelisted(endpoint: String): Boolean {
    val config = gatewayConfig // Access the Remote Config

    if (config.enabled && config.endpoints.isNotEmpty()) {
      return config.endpoints.any { allowedEndpoint ->
        when {
          allowedEndpoint == endpoint -> true // Exact match

          // A trailing '*' matches any suffix, including empty and across '/'. This is unlike the
          // single-segment wildcard for mock endpoints.
          allowedEndpoint.endsWith("*") -> {
            // Wildcard match: check if endpoint starts with the allowedEndpoint prefix
            val prefix = allowedEndpoint.dropLast(1) // Remove the wildcard "*"
            endpoint.startsWith(prefix)
          }

          allowedEndpoint.contains("*") -> {
            // If the wildcard appears elsewhere, convert to regex and use the matches function
            val regexPattern = allowedEndpoint.split("*").joinToString(".*") { Regex.escape(it) }.toRegex() // Replace '*' with '.*' in regex
            regexPattern.matches(endpoint)
          }

          else -> false
        }
      }
    }
    return false // Disabled or no endpoints configured
  }
}
