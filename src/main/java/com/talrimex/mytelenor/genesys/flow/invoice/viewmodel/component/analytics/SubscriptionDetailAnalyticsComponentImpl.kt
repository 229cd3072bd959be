/*
 * Records subscription detail list clicks by wrapping the label in ListClickEvent and executing it
 * on a use case from a factory built once from a logger that may be null.
 */
package com.talrimex.mytelenor.genesys.flow.invoice.viewmodel.component.analytics

import com.talrimex.mytelenor.genesys.base.analytics.EventLogger
import com.talrimex.mytelenor.genesys.base.analytics.ListClickEvent
import com.talrimex.mytelenor.genesys.base.analytics.useCase.AnalyticsUseCaseFactory

class SubscriptionDetailAnalyticsComponentImpl(analyticsEventLogger: EventLogger?) :
    SubscriptionDetailAnalyticsComponent {
    private val analyticsUseCaseFactory: AnalyticsUseCaseFactory = AnalyticsUseCaseFactory(analyticsEventLogger)
    override fun sendListItemClickAnalyticEvent(label: String) {
        analyticsUseCaseFactory.createAndGet().execute(ListClickEvent(label))
    }

}
