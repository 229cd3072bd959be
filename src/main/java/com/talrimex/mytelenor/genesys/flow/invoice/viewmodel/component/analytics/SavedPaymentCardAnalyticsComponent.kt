/*
 * Declares the saved payment card screen's analytics calls for screen views and snackbar labels.
 */
package com.talrimex.mytelenor.genesys.flow.invoice.viewmodel.component.analytics

import com.talrimex.mytelenor.genesys.base.analytics.ScreenName

interface SavedPaymentCardAnalyticsComponent {
    fun screenViewEvent(screen: ScreenName)
    fun sendSnackBarEvent(label: String)
}
