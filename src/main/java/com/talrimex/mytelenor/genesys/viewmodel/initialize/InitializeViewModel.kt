/*
 * Runs the app's start-up checks and publishes each outcome through a single InitState flow.
 * initialize checks connectivity, loads remote config, records the app version and fetches the
 * text book, then stops at the first blocking state: no internet, maintenance or forced update.
 * Otherwise it ends in SetupSdk with the Dynatrace config. onSdkSetupCompleted then checks the
 * stored appsid and msisdn to choose between NoData and Success, and fires a one-shot deeplink
 * event first. Server errors from either step are logged, filtered through handleServerError and
 * turned into InitState.Error.
 */
package com.talrimex.mytelenor.genesys.viewmodel.initialize

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talrimex.mytelenor.genesys.core.YtelPreferencies
import com.talrimex.mytelenor.genesys.core.manager.exception.ExceptionManager
import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.core.model.enumeration.StatusCode
import com.talrimex.mytelenor.genesys.core.usecase.GetAndSaveTextBookUseCase
import com.talrimex.mytelenor.genesys.model.enumeration.UserAction
import com.talrimex.mytelenor.genesys.remoteconfig.RemoteConfigManager
import com.talrimex.mytelenor.genesys.usecase.CheckInternetConnectionUseCase
import com.talrimex.mytelenor.genesys.usecase.GetDynatraceEnvironmentConfigUseCase
import com.talrimex.mytelenor.genesys.usecase.IsForceUpdateRequiredUseCase
import com.talrimex.mytelenor.genesys.usecase.IsTermsOfUseAcceptedUseCase
import com.talrimex.mytelenor.genesys.usecase.LoadRemoteConfigUseCase
import com.talrimex.mytelenor.genesys.usecase.UpdateAppVersionUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class InitializeViewModel @Inject constructor(
    private val checkInternetConnectionUseCase: CheckInternetConnectionUseCase,
    private val isTermsOfUseAcceptedUseCase: IsTermsOfUseAcceptedUseCase,
    private val ytelPreferences: YtelPreferencies,
    private val remoteConfigManager: RemoteConfigManager,
    private val getAndSaveTextBookUseCase: GetAndSaveTextBookUseCase,
    private val loadRemoteConfigUseCase: LoadRemoteConfigUseCase,
    private val isForceUpdateRequiredUseCase: IsForceUpdateRequiredUseCase,
    private val updateAppVersionUseCase: UpdateAppVersionUseCase,
    private val exceptionManager: ExceptionManager,
    private val getDynatraceEnvironmentConfigUseCase: GetDynatraceEnvironmentConfigUseCase,
) : ViewModel() {

    /**
     * Compose state backing the step loader; it stays false until setStepLoaderVisibility is
     * called.
     */
    private var _stepLoaderVisibility: MutableState<Boolean> = mutableStateOf(false)
    var stepLoaderVisibility: State<Boolean> = _stepLoaderVisibility

    /**
     * Starts as Idle; once a state is reached, the same flow carries the next one, so collectors
     * see only the latest value.
     */
    private val _initState = MutableStateFlow<InitState>(InitState.Idle)
    val initState: StateFlow<InitState> = _initState.asStateFlow()

    /**
     * Built with no replay or buffer, so an emit made while nothing is collecting is dropped
     * rather than delivered later.
     */
    private val _checkDeeplinkEvent = MutableSharedFlow<Unit>()
    val checkDeeplinkEvent: SharedFlow<Unit> = _checkDeeplinkEvent.asSharedFlow()

    fun setStepLoaderVisibility(action: Int) {
        // The loader is hidden only for the logout action code; any other code, including unknown
        // ones, shows it.
        _stepLoaderVisibility.value = action != UserAction.LOGOUT.code
    }

    /**
     * Reports a server error to the exception manager as "statusCode_message_dataType", unless its
     * code is one of the three excluded below.
     */
    private suspend fun handleServerError(serverError: ServerError) {
        val excludedStatusCodes = listOf(
            StatusCode.GSV_MISSING_OR_EMPTY_APPSID_FIELD.value,
            StatusCode.GSV_MISSING_CACHE_RECORD.value,
            StatusCode.GOR_UNSUPPORTED_MEDIA_TYPE.value
        )

        if (serverError.statusCode !in excludedStatusCodes) {
            val exceptionMessage = "${serverError.statusCode}_${serverError.message}_${serverError.dataType}"

            exceptionManager.log(exceptionMessage)
        }
    }

    private fun isAppsidAndMsisdnAvailable(): Boolean {
        // Both values must be non-null; an empty string still counts as available.
        return ytelPreferences.getAppsid() != null &&
                ytelPreferences.getMsisdn() != null
    }

    fun initialize() {
        viewModelScope.launch {
            try {
                val hasInternetAccess = checkInternetConnectionUseCase()
                if (!hasInternetAccess) {
                    _initState.value = InitState.NoInternet
                    return@launch
                }

                // Remote config has to load before the maintenance check below reads it.
                loadRemoteConfigUseCase()
                updateAppVersionUseCase()

                getAndSaveTextBookUseCase()

                // Maintenance takes precedence over a forced update, because it is checked first
                // and returns.
                if (remoteConfigManager.isMaintenanceVisible()) {
                    _initState.value = InitState.Maintenance
                    return@launch
                }

                if (isForceUpdateRequiredUseCase()) {
                    _initState.value = InitState.ForceUpdate
                    return@launch
                }

                // The SDK config is read only after every blocking check has passed.
                _initState.value = InitState.SetupSdk(
                    dynatraceEnvironmentConfig = getDynatraceEnvironmentConfigUseCase.invoke(),
                )
            } catch (e: ServerError) {
                Timber.e(e)
                handleServerError(e)
                // On a StateFlow, emit sets the value just like the assignments above.
                _initState.emit(InitState.Error(e))
            }
        }
    }

    fun onSdkSetupCompleted() {
        viewModelScope.launch {
            try {
                // Missing session data ends the flow in NoData, so no deeplink event is sent.
                if (!isAppsidAndMsisdnAvailable()) {
                    _initState.value = InitState.NoData(
                        isTermsOfUseAccepted = isTermsOfUseAcceptedUseCase()
                    )
                    return@launch
                }

                // Sent before Success is published, so a collector can act on the deeplink before
                // the success state arrives.
                _checkDeeplinkEvent.emit(Unit)

                _initState.value = InitState.Success(
                    isTermsOfUseAccepted = isTermsOfUseAcceptedUseCase()
                )
            } catch (e: ServerError) {
                Timber.e(e)
                handleServerError(e)
                _initState.value = InitState.Error(e)
            }
        }
    }

    /**
     * Shows the consent prompt only when remote config allows it and the user has not set consent
     * yet.
     */
    fun shouldShowCookiesConsent(): Boolean = remoteConfigManager.getCookiesConsentAllowed() && !ytelPreferences.getIsCookiesConsentSet()
}
