package com.talrimex.mytelenor.genesys.core.deeplink.api

import com.talrimex.mytelenor.genesys.core.deeplink.model.DeepLinkPattern
import com.talrimex.mytelenor.genesys.core.deeplink.model.ParsedDeepLink
import com.talrimex.mytelenor.genesys.core.deeplink.model.ProcessResult

/**
 * Processor that handles specific deep link patterns.
 *
 * Processors are matched against incoming links based on their [patterns].
 *
 * @see DeepLinkRegistry
 */
interface DeepLinkProcessor {

    /**
     * Patterns this processor can handle.
     */
    val patterns: List<DeepLinkPattern>

    /**
     * Checks if this processor can handle the given parsed link.
     *
     * Default implementation checks against [patterns].
     *
     * @param parsedLink The link to check
     * @return true if this processor can handle the link
     */
    fun canProcess( parsedLink: ParsedDeepLink ): Boolean =
        patterns.any { it.matches( parsedLink ) }

    /**
     * Processes the deep link and returns a result.
     *
     * @param parsedLink The parsed deep link to process
     * @return Processing result
     */
    fun process( parsedLink: ParsedDeepLink ): ProcessResult
}
