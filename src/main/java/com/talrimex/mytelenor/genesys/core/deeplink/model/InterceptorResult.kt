package com.talrimex.mytelenor.genesys.core.deeplink.model

/**
 * Result from an interceptor that tells what to do next.
 */
sealed interface InterceptorResult {

    /**
     * Continue processing with the context (possibly modified).
     */
    data class Continue(val context: DeepLinkContext) : InterceptorResult

    /**
     * Redirect to a different destination.
     */
    data class Redirect(
        val action: NavigationAction,
        val originalContext: DeepLinkContext
    ) : InterceptorResult

    /**
     * Abort processing with a reason.
     */
    data class Abort(
        val reason: String,
        val error: DeepLinkError? = null
    ) : InterceptorResult
}
