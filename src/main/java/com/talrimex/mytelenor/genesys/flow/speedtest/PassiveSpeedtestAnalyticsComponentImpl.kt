/*
 * Implements the passive speedtest analytics contract by passing each bottom-sheet event to an
 * analytics use case taken from a factory built once around the injected logger.
 */
package com.talrimex.mytelenor.genesys.flow.speedtest

import com.talrimex.mytelenor.genesys.base.analytics.BottomSheetEvent
import com.talrimex.mytelenor.genesys.base.analytics.EventLogger
import com.talrimex.mytelenor.genesys.base.analytics.useCase.AnalyticsUseCaseFactory

class PassiveSpeedtestAnalyticsComponentImpl(
    analyticsEventLogger: EventLogger
) : PassiveSpeedtestAnalyticsComponent {

    private val analyticsUseCaseFactory = AnalyticsUseCaseFactory(analyticsEventLogger)

    override fun logModalViwEvent(event: BottomSheetEvent) {
        analyticsUseCaseFactory
            .createAndGet()
            .execute(event)
    }
}
