package com.talrimex.mytelenor.genesys.core.deeplink.model

import android.net.Uri

/**
 * Sealed class hierarchy representing specific deep link processing errors.
 *
 * Each error type carries contextual information about the failure.
 */
public sealed class DeepLinkError {

    /**
     * The deep link URI could not be parsed or is structurally invalid.
     *
     * @property uri The invalid URI string that failed to parse
     * @property cause The underlying exception, if any
     */
    public data class ParseError(
        val uri: String,
        val cause: Throwable? = null
    ) : DeepLinkError()

    /**
     * No match was found for this deep link.
     *
     * @property uri The deep link URI that was not found
     */
    public data class NotFound(
        val uri: Uri
    ) : DeepLinkError()

    /**
     * The current user is unauthorized to access the deep link destination.
     *
     * @property uri The deep link URI that requires authorization
     * @property requiredAuthLevel The minimum auth level required (if known)
     */
    public data class Unauthorized(
        val uri: Uri,
        val requiredAuthLevel: String? = null
    ) : DeepLinkError()

    /**
     * A deep link processor encountered an error during processing.
     *
     * @property processor The name of the failing processor
     * @property message Description of what went wrong
     * @property cause The underlying exception, if any
     */
    public data class ProcessorError(
        val processor: String,
        val message: String,
        val cause: Throwable? = null
    ) : DeepLinkError()

    /**
     * Deep link processing was aborted by an interceptor.
     *
     * @property interceptor The interceptor that aborted processing
     * @property reason Why processing was aborted
     */
    public data class InterceptorAborted(
        val interceptor: String,
        val reason: String
    ) : DeepLinkError()

    /**
     * The deep link processing exceeded the configured timeout.
     *
     * @property uri The deep link URI that timed out
     * @property timeoutMs The timeout duration in milliseconds
     */
    public data class Timeout(
        val uri: Uri,
        val timeoutMs: Long
    ) : DeepLinkError()

    /**
     * The requested feature is disabled.
     *
     * @property feature The disabled feature identifier
     * @property uri The deep link URI that was blocked
     */
    public data class FeatureDisabled(
        val feature: String,
        val uri: Uri
    ) : DeepLinkError()

    /**
     * The destination navigation failed.
     *
     * @property action The navigation action that failed
     * @property cause The underlying navigation exception
     */
    public data class NavigationFailed(
        val action: NavigationAction,
        val cause: Throwable
    ) : DeepLinkError()
}
