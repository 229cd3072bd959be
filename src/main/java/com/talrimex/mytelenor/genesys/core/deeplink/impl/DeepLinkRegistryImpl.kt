package com.talrimex.mytelenor.genesys.core.deeplink.impl

import timber.log.Timber
import com.talrimex.mytelenor.genesys.core.deeplink.api.DeepLinkProcessor
import com.talrimex.mytelenor.genesys.core.deeplink.api.DeepLinkRegistry
import com.talrimex.mytelenor.genesys.core.deeplink.model.DeepLinkPattern
import com.talrimex.mytelenor.genesys.core.deeplink.model.ParsedDeepLink
import com.talrimex.mytelenor.genesys.core.deeplink.model.PatternType
import javax.inject.Inject

/**
 * Implementation of DeepLinkRegistry.
 *
 * Maintains processors sorted by priority and provides efficient lookup
 * for finding the best matching processor for a given deep link.
 *
 * @param processors Set of all registered deep link processors
 */
class DeepLinkRegistryImpl @Inject constructor(
    processors: Set<@JvmSuppressWildcards DeepLinkProcessor>
) : DeepLinkRegistry {

    /**
     * Processors sorted by their maximum pattern priority (descending).
     * Pre-sorted for efficient lookup.
     */
    private val sortedProcessors: List<DeepLinkProcessor> = processors
        .sortedByDescending { processor ->
            processor.patterns.maxOfOrNull { it.priority } ?: 0
        }

    /**
     * This runs before patternComparator below is assigned, so nothing here may call
     * findProcessor.
     */
    init {
        Timber.d(
            "DeepLinkRegistry: Initialized with %d processors: %s",
            sortedProcessors.size,
            sortedProcessors.map { it::class.simpleName }
        )
    }

    /**
     * A processor must pass canProcess and have at least one matching pattern. maxWithOrNull keeps
     * the first of equal candidates, so ties go to the processor earlier in sortedProcessors. A
     * processor without patterns ranks as priority 0.
     */
    override fun findProcessor(parsedLink: ParsedDeepLink): DeepLinkProcessor? {
        // Find all processors that can handle this link
        val candidates = sortedProcessors
            .filter { it.canProcess(parsedLink) }
            .mapNotNull { processor ->
                // Find the best matching pattern for this processor/link combination
                processor.patterns
                    .filter { it.matches(parsedLink) }
                    .maxWithOrNull(patternComparator)
                    ?.let { pattern -> Pair(processor, pattern) }
            }

        // Pick the best match by pattern priority, then specificity, then length
        val bestMatch = candidates
            .maxWithOrNull(
                compareBy(
                    { it.second.priority },
                    { patternSpecificity(it.second) },
                    { patternLength(it.second) }
                )
            )
            ?.first

        if (bestMatch != null) {
            Timber.d("DeepLinkRegistry: Found processor %s for: %s", bestMatch::class.simpleName, parsedLink.fullPath)
        } else {
            Timber.d("DeepLinkRegistry: No processor found for: %s", parsedLink.fullPath)
        }

        return bestMatch
    }

    /**
     * This returns the same pre-sorted list instance on every call.
     */
    override fun getAllProcessors(): List<DeepLinkProcessor> = sortedProcessors

    /**
     * Comparator for patterns within a single processor.
     * Higher priority wins, then higher specificity, then longer pattern.
     */
    private val patternComparator = compareBy<DeepLinkPattern>(
        { it.priority },
        { patternSpecificity(it) },
        { patternLength(it) }
    )

    /**
     * Specificity comes from PatternType, so all patterns of one type rank equally here.
     */
    private fun patternSpecificity(pattern: DeepLinkPattern): Int = pattern.type.specificity

    /**
     * Only prefix patterns score by length, so "/offers/data" beats "/offers". Other types score 0
     * and fall through to list order.
     */
    private fun patternLength(pattern: DeepLinkPattern): Int = when (pattern.type) {
        PatternType.PREFIX -> pattern.pattern.length
        else -> 0
    }
}
