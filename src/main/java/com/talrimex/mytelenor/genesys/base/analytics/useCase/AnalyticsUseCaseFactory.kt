/*
 * Creates a new AnalyticsLogUseCase on each call and passes it the same EventLogger, which may be
 * null.
 */
package com.talrimex.mytelenor.genesys.base.analytics.useCase

import com.talrimex.mytelenor.genesys.base.analytics.EventLogger

class AnalyticsUseCaseFactory internal constructor(private val eventLogger: EventLogger?) {

    fun createAndGet(): AnalyticsLogUseCase =
        AnalyticsLogUseCase(eventLogger)
}
