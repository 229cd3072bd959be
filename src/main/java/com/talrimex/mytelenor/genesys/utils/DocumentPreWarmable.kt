package com.talrimex.mytelenor.genesys.utils

/**
 * For features that can pre-warm expensive resources (e.g., assets, caches).
 */
interface DocumentPreWarmable {
    /** Pre-warm. May be invoked multiple times; implementation should guard re-work. */
    suspend fun prewarm()
}
