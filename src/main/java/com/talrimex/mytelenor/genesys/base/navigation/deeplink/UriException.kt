/*
 * A sealed exception type for URI errors whose one subtype reports a path not found.
 */
package com.talrimex.mytelenor.genesys.base.navigation.deeplink

sealed class UriException(override val message: String) : Exception(message) {
    class PathNotFoundException(message: String) : UriException(message)
}
