package com.talrimex.mytelenor.genesys.core.deeplink.model

/**
 * Pattern definition for matching deep link URIs to processors.
 *
 * @property pattern The pattern string to match against deep link paths
 * @property type The pattern matching strategy
 * @property priority The priority of this pattern
 */
public data class DeepLinkPattern(
    val pattern: String,
    val type: PatternType = PatternType.PREFIX,
    val priority: Int = 0
) {
    /**
     * Normalized pattern for prefix matching, computed at construction.
     */
    private val normalizedPrefix: String? =
        if (type == PatternType.PREFIX) {
            pattern.removeSuffix("*").removeSuffix("/")
        } else null

    /**
     * Compiled regex for regex matching, computed at construction.
     */
    private val compiledRegex: Regex? =
        if (type == PatternType.REGEX) {
            // Compiled once here, so an invalid pattern throws at construction rather than on each
            // match.
            Regex(pattern, RegexOption.IGNORE_CASE)
        } else null

    /**
     * Checks if this pattern matches the given parsed deep link.
     *
     * @param parsedLink The parsed deep link to match against
     * @return true if the pattern matches
     */
    public fun matches(parsedLink: ParsedDeepLink): Boolean {
        val fullPath = "${parsedLink.scheme}://${parsedLink.fullPath}"

        return when (type) {
            PatternType.EXACT -> fullPath.equals(pattern, ignoreCase = true)
            PatternType.PREFIX -> fullPath.startsWith(normalizedPrefix ?: "", ignoreCase = true)
            // Must match the whole string, not a substring.
            PatternType.REGEX -> compiledRegex?.matches(fullPath) == true
        }
    }
}
