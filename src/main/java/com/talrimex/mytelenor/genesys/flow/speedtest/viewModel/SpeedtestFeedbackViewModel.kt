/*
 * Holds a nullable snackbar state that the UI observes, and records a one-month consent event
 * through the tracking use case. Callers set the snackbar with showSnackbar and reset it to null
 * with clearSnackbar. A null state means no snackbar is shown.
 */
package com.talrimex.mytelenor.genesys.flow.speedtest.viewModel

import androidx.lifecycle.ViewModel
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.ErrorSnackbarEvent
import com.talrimex.mytelenor.genesys.base.exponea.event.consent.ConsentEvent
import com.talrimex.mytelenor.genesys.base.exponea.usecase.TrackEventUseCase
import com.talrimex.mytelenor.genesys.core.deeplink.NativeAppDeeplink
import com.talrimex.mytelenor.genesys.core.extension.plusMonthsAsEpoch
import com.talrimex.mytelenor.genesys.view.compose.throwagb.ThrowAgbSnackbarState
import com.talrimex.mytelenor.genesys.view.compose.throwagb.ThrowAgbSnackbarType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class SpeedtestFeedbackViewModel : ViewModel() {
    /**
     * Only this class writes the mutable flow; observers get the read-only snackbarState view of
     * it.
     */
    private val _snackbarState = MutableStateFlow<ThrowAgbSnackbarState?>(null)
    val snackbarState: StateFlow<ThrowAgbSnackbarState?> = _snackbarState.asStateFlow()


    fun clearSnackbar() {
        _snackbarState.value = null
    }

    /**
     * The consent expiry is derived from endDate plus one month as an epoch value, tagged with the
     * quiz game deeplink as its location.
     */
    fun sendAcceptConsent(endDate:String) {
        // A new use case instance is created on every call, so it keeps no state between consents.
        val sdkUseCase = TrackEventUseCase()
        sdkUseCase.invoke(
            ConsentEvent(
                validUntil = endDate.plusMonthsAsEpoch(1),
                location = NativeAppDeeplink.QuizGame.fullURI,
            )
        )
    }

    /**
     * Replacing the value shows the new snackbar in place of any current one.
     */
    fun showSnackbar(message: String, type: ThrowAgbSnackbarType) {
        _snackbarState.value = ThrowAgbSnackbarState(message, type)
        // Only error snackbars are sent to analytics, along with their message text; other types
        // only update the state.
        if (type == ThrowAgbSnackbarType.ERROR) {
            AnalyticsManager.logAppEvent(ErrorSnackbarEvent(message))
        }
    }
}
