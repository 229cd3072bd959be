/*
 * A sealed set of URI and query failures; only InvalidUriException records the offending link, and
 * the other subclasses pass null for uri.
 */
package com.talrimex.mytelenor.genesys.core.deeplink

sealed class UriException(val uri: String?, override val message: String?) : Exception(message) {
    class QueryNotFoundException(key: String) : UriException(null, "Query with $key not found!")

    class PathNotFoundException(message: String?) : UriException(null, message)

    class EmptyQueryException : UriException(null, "Query is empty!")

    class InvalidUriException(deeplink: String, message: String?) : UriException(deeplink, message)
}
