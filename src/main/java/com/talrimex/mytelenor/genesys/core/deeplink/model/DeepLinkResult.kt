package com.talrimex.mytelenor.genesys.core.deeplink.model

/**
 * The result of deep link processing.
 */
sealed interface DeepLinkResult {

    /**
     * Navigation succeeded.
     */
    data class Success(
        val destination: String,
        val source: DeepLinkSource
    ) : DeepLinkResult

    /**
     * Navigation was intercepted and redirected.
     */
    data class Redirected(
        val originalDestination: String,
        val actualDestination: String,
        val reason: String
    ) : DeepLinkResult

    /**
     * Navigation failed with an error.
     */
    data class Failed(val error: DeepLinkError) : DeepLinkResult

    /**
     * Navigation was deferred.
     */
    data class Deferred(val reason: String) : DeepLinkResult
}
