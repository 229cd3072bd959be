/*
 * Forwards an app event to the injected EventLogger, and when that logger is null the call does
 * nothing.
 */
package com.talrimex.mytelenor.genesys.base.analytics.useCase

import com.talrimex.mytelenor.genesys.base.analytics.EventLogger
import com.talrimex.mytelenor.genesys.base.analytics.YettelAppEvent

class AnalyticsLogUseCase internal constructor(private val eventLogger: EventLogger?) {

    fun execute(appEvent: YettelAppEvent) {
        eventLogger?.logEvent(appEvent)
    }
}
