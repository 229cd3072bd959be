package com.talrimex.mytelenor.genesys.core.deeplink.api

import com.talrimex.mytelenor.genesys.core.deeplink.model.ParsedDeepLink

/**
 * Registry of deep link processors.
 *
 * @see DeepLinkProcessor
 */
interface DeepLinkRegistry {

    /**
     * Finds a processor that can handle the given link.
     *
     * @param parsedLink The link to find a processor for
     * @return The matching processor, or null if none found
     */
    fun findProcessor( parsedLink: ParsedDeepLink ): DeepLinkProcessor?

    /**
     * Gets all registered processors.
     */
    fun getAllProcessors(): List<DeepLinkProcessor>

    /**
     * Checks if any processor can handle the given link.
     */
    fun hasProcessor( parsedLink: ParsedDeepLink ): Boolean =
        findProcessor( parsedLink ) != null
}
