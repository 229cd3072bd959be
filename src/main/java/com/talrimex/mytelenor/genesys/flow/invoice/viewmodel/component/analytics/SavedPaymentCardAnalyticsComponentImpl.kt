/*
 * Sends saved-card analytics by wrapping each input in an event and executing it on a use case
 * from the factory built at construction. Unlike the other components, it requires a non-null
 * logger.
 */
package com.talrimex.mytelenor.genesys.flow.invoice.viewmodel.component.analytics

import com.talrimex.mytelenor.genesys.base.analytics.ErrorSnackbarEvent
import com.talrimex.mytelenor.genesys.base.analytics.EventLogger
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.base.analytics.ScreenViewEvent
import com.talrimex.mytelenor.genesys.base.analytics.useCase.AnalyticsUseCaseFactory

class SavedPaymentCardAnalyticsComponentImpl(analyticsEventLogger: EventLogger) : SavedPaymentCardAnalyticsComponent {
    private val analyticsUseCaseFactory: AnalyticsUseCaseFactory = AnalyticsUseCaseFactory(analyticsEventLogger)
    override fun screenViewEvent(screen: ScreenName) {
        analyticsUseCaseFactory.createAndGet().execute(ScreenViewEvent(screen))
    }

    override fun sendSnackBarEvent(label: String) {
        // Every label is sent as an ErrorSnackbarEvent; this class has no success variant.
        analyticsUseCaseFactory.createAndGet().execute(ErrorSnackbarEvent(label))
    }
}
