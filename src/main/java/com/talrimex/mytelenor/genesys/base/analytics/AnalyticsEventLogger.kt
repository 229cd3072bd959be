/*
 * Contract for anything that accepts a YettelAppEvent; AnalyticsManager implements it.
 */
package com.talrimex.mytelenor.genesys.base.analytics

interface AnalyticsEventLogger {
    /**
     * Logs event.
     */
    fun logAppEvent(event: YettelAppEvent)
}
