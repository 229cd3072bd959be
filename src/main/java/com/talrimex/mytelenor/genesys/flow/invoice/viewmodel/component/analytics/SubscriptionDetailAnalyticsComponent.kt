/*
 * Declares the one analytics call for list clicks on the subscription detail screen.
 */
package com.talrimex.mytelenor.genesys.flow.invoice.viewmodel.component.analytics

interface SubscriptionDetailAnalyticsComponent {
    fun sendListItemClickAnalyticEvent(label: String)
}
