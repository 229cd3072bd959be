package com.talrimex.mytelenor.genesys.core.deeplink.api

import android.net.Uri
import com.talrimex.mytelenor.genesys.core.deeplink.model.DeepLinkResult
import com.talrimex.mytelenor.genesys.core.deeplink.model.DeepLinkSource

/**
 * Central coordinator for deep link processing.
 *
 * @see DeepLinkParser
 * @see DeepLinkProcessor
 */
interface DeepLinkCoordinator {

    /**
     * Processes a deep link from any source.
     *
     * @param uri The URI to process
     * @param source The origin of this deep link
     * @return The result of processing
     */
    suspend fun process( uri: Uri, source: DeepLinkSource ): DeepLinkResult

    /**
     * Processes a deep link from a string URI.
     *
     * @param url The URI string to process
     * @param source The origin of this deep link
     * @return The result of processing
     */
    suspend fun process( url: String, source: DeepLinkSource ): DeepLinkResult

    /**
     * Processes any pending deferred deep links.
     */
    suspend fun processDeferredLinks()

    /**
     * Whether the coordinator is ready to process links.
     */
    var isReady: Boolean

    /**
     * Checks if a URI could be handled.
     *
     * @param uri The URI to check
     * @return true if the URI can be handled
     */
    fun canHandle( uri: Uri ): Boolean
}
