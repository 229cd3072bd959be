/*
 * Turns a deep-link string or Android Uri into a ParsedDeepLink with scheme, host, normalized
 * path, path segments and a single-valued query map. The String overload trims the input and hands
 * it to the Uri overload, which validates and assembles the result. Uri API failures are logged
 * and returned as null, while CancellationException is rethrown so coroutine cancellation still
 * propagates.
 */
package com.talrimex.mytelenor.genesys.core.deeplink.impl

import android.net.Uri
import timber.log.Timber
import com.talrimex.mytelenor.genesys.core.deeplink.api.DeepLinkParser
import com.talrimex.mytelenor.genesys.core.deeplink.model.ParsedDeepLink
import java.util.concurrent.CancellationException
import javax.inject.Inject

/**
 * Default implementation of DeepLinkParser.
 *
 * This parser handles all standard URI components and properly decodes
 * URL-encoded parameters.
 */
class DeepLinkParserImpl @Inject constructor() : DeepLinkParser {

    override fun parse(url: String): ParsedDeepLink? {
        if (url.isBlank()) {
            Timber.w("DeepLinkParser: Empty URL provided")
            return null
        }

        return try {
            val uri = Uri.parse(url.trim())
            parse(uri)
        } catch (e: CancellationException) {
            // Rethrown so cancellation is never reported as a failed parse.
            throw e
        } catch (e: IllegalArgumentException) {
            Timber.e(e, "DeepLinkParser: Failed to parse URL (illegal argument): $url")
            null
        }
    }

    override fun parse(uri: Uri): ParsedDeepLink? {
        return try {
            // Validate required components
            val scheme = uri.scheme
            val host = uri.host

            // Scheme and host are both required, so relative links like "/offers" and hostless
            // ones like "myapp:offers" give null.
            if (scheme.isNullOrBlank() || host.isNullOrBlank()) {
                Timber.w("DeepLinkParser: Missing scheme or host in URI: $uri")
                return null
            }

            // Parse path
            val path = uri.path?.let { normalizePath(it) }.orEmpty()
            val pathSegments = uri.pathSegments ?: emptyList()

            // Parse query parameters
            val queryParams = parseQueryParameters(uri)

            ParsedDeepLink(
                scheme = scheme,
                host = host,
                path = path,
                pathSegments = pathSegments,
                queryParams = queryParams,
                originalUri = uri
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: IllegalArgumentException) {
            Timber.e(e, "DeepLinkParser: Failed to parse URI (illegal argument): $uri")
            null
        } catch (e: UnsupportedOperationException) {
            Timber.e(e, "DeepLinkParser: Failed to parse URI (unsupported): $uri")
            null
        }
    }

    /**
     * Keeps one value per name because getQueryParameter returns the first decoded value, so
     * ?id=5&id=6 yields id=5. Blank names and names whose value is null or fails to load are
     * skipped. An unreadable query gives an empty map without failing the parse.
     */
    private fun parseQueryParameters(uri: Uri): Map<String, String> {
        val params = mutableMapOf<String, String>()

        val names = try {
            uri.queryParameterNames ?: emptySet()
        } catch (e: CancellationException) {
            throw e
        } catch (e: UnsupportedOperationException) {
            Timber.w(e, "DeepLinkParser: Query parameter names unsupported for URI: $uri")
            emptySet()
        } catch (e: IllegalArgumentException) {
            Timber.w(e, "DeepLinkParser: Invalid query in URI: $uri")
            emptySet()
        }

        for (key in names) {
            if (key.isBlank()) continue

            val value = try {
                uri.getQueryParameter(key)
            } catch (e: CancellationException) {
                throw e
            } catch (e: UnsupportedOperationException) {
                Timber.w(e, "DeepLinkParser: getQueryParameter unsupported for key: $key")
                null
            } catch (e: IllegalArgumentException) {
                Timber.w(e, "DeepLinkParser: Invalid query param for key: $key")
                null
            } ?: continue

            params[key] = value
        }

        return params
    }

    /**
     * Prefixes a missing leading slash and drops only one trailing slash, keeping a lone "/":
     * "a/b/" becomes "/a/b" and "/a//" becomes "/a/".
     */
    private fun normalizePath(path: String): String {
        if (path.isBlank()) return ""

        var normalized = path

        // Ensure leading slash
        if (!normalized.startsWith("/")) {
            normalized = "/$normalized"
        }

        // Remove trailing slash (except for root)
        if (normalized.length > 1 && normalized.endsWith("/")) {
            normalized = normalized.dropLast(1)
        }

        return normalized
    }
}
