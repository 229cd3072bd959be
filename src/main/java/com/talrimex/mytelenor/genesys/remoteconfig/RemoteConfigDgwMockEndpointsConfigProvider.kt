/*
 * Decides whether a request URL should be mocked by checking it against the endpoint list, which
 * is read from the source on every call. The URL and each entry are normalized the same way and
 * then compared, either exactly or by regex for entries that contain '*'.
 */
package com.talrimex.mytelenor.genesys.remoteconfig

import com.talrimex.mytelenor.genesys.core.config.DgwMockEndpointsConfig
import com.talrimex.mytelenor.genesys.core.network.provider.DgwMockEndpointsConfigProvider
import javax.inject.Inject

internal class RemoteConfigDgwMockEndpointsConfigProvider @Inject constructor(
  private val source: DgwMockEndpointsConfigSource,
) : DgwMockEndpointsConfigProvider {

  companion object {
    // Prefix stripped from both the URL and the configured entries before they are compared.
    private const val API_ROOT = "/app"
  }

  private fun normalizePath(raw: String): String {
    val noQuery = raw.substringBefore('?').trim()
    val withLeadingSlash = if (noQuery.startsWith("/")) noQuery else "/$noQuery"
    // Appending '/' lets a bare "/app" reduce to an empty string; for example, "/app/balance"
    // becomes "/balance", while "/other" has no "/app/" prefix and falls back unchanged.
    val withoutAppPrefix = "$withLeadingSlash/".substringAfter("$API_ROOT/", withLeadingSlash)
    val ensuredLeadingSlash = if (withoutAppPrefix.startsWith("/")) withoutAppPrefix else "/$withoutAppPrefix"
    return if (ensuredLeadingSlash.length > 1) ensuredLeadingSlash.removeSuffix("/") else ensuredLeadingSlash
  }

  // Each '*' matches exactly one non-empty path segment.
  private fun wildcardToRegex(pattern: String): Regex {
    val parts = pattern.split("*")
    val regexBody = parts.joinToString(separator = "[^/]+") { Regex.escape(it) }
    return Regex("^$regexBody$")
  }

  override val dgwMockEndpointsConfig: DgwMockEndpointsConfig
    get() = source.dgwMockEndpointsConfig

  override fun isEndpointMocked(url: String): Boolean {
    val config = dgwMockEndpointsConfig

    // When the config is disabled or the list is empty, nothing is mocked and the URL is never
    // normalized.
    if (!config.enabled || config.endpoints.isEmpty()) {
      return false
    }

    val normalizedUrl = normalizePath(url)

    return config.endpoints.any { entry ->
      val normalizedEntry = normalizePath(entry)
      when {
        normalizedEntry == normalizedUrl -> true
        // The regex is rebuilt for each wildcard entry on every call.
        normalizedEntry.contains("*") -> wildcardToRegex(normalizedEntry).matches(normalizedUrl)
        else -> false
      }
    }
  }
}
