/*
 * Navigation outcome: a destination string reached, a deferral reason, or a DeepLinkError.
 */
package com.talrimex.mytelenor.genesys.core.deeplink.model

sealed interface NavigationResult {
    data class Success(val destination: String) : NavigationResult
    data class Deferred(val reason: String) : NavigationResult
    data class Error(val error: DeepLinkError) : NavigationResult
}
