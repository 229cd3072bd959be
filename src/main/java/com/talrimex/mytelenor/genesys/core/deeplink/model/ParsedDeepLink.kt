/*
 * Holds a deep link URI split into parts, with query lookups by key.
 */
package com.talrimex.mytelenor.genesys.core.deeplink.model

import android.net.Uri

data class ParsedDeepLink(
    val scheme: String,
    val host: String,
    val path: String,
    val pathSegments: List<String>,
    val queryParams: Map<String, String>,
    val originalUri: Uri
) {
    /**
     * Host "plans" with path "/roaming" gives "plans/roaming"; an empty or "/" path gives just the
     * host.
     */
    val fullPath: String get() = if (path.isNotEmpty() && path != "/") "$host$path" else host

    fun getQueryParam(key: String): String? = queryParams[key]
    fun hasQueryParam(key: String): Boolean = queryParams.containsKey(key)
}
