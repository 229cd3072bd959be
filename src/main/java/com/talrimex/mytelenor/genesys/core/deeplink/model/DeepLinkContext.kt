package com.talrimex.mytelenor.genesys.core.deeplink.model

/**
 * Context for deep link processing with additional metadata
 */
data class DeepLinkContext(
    val parsedLink: ParsedDeepLink,
    val source: DeepLinkSource,
    val metadata: Map<String, Any> = emptyMap()
) {
    /**
     * Adds metadata to the context
     */
    fun withMetadata(key: String, value: Any): DeepLinkContext {
        return copy(metadata = metadata + (key to value))
    }

    /**
     * Gets metadata value with type casting
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getMetadata(key: String): T? {
        // T is erased, so this cast never fails here; a wrong T throws ClassCastException at the
        // caller's use instead.
        return metadata[key] as? T
    }

    /**
     * Adds multiple metadata entries
     */
    fun withMetadata(additional: Map<String, Any>): DeepLinkContext {
        // Keys in additional replace existing entries with the same key.
        return copy(metadata = metadata + additional)
    }
}
