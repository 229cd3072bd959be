package com.talrimex.mytelenor.genesys.utils

/**
 * For APIs that can pre-warm expensive resources (e.g., assets, caches).
 */
interface PreWarmable {
    /** Pre-warm. May be invoked multiple times; implementation should guard re-work. */
    suspend fun prewarm()
}
