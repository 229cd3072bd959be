/*
 * Turns the repository's user data and server errors into screen state and one-off effects for a
 * dashboard. Two collectors started in init copy repository user data into _userData and errors
 * into _errorState. uiModel maps userData into the button text, an enabled flag and a finished
 * flag. onPlayClick reads the current uiModel value to choose which effect to emit.
 * getUserNetvilleData only asks the repository to load, and its result arrives later through the
 * netvilleData collector.
 */
package com.talrimex.mytelenor.genesys.viewmodel.netville

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talrimex.mytelenor.genesys.core.localisation.initialize.InitializeLocalizationNetvillKey
import com.talrimex.mytelenor.genesys.core.model.netville.NetvilleDashboardUi
import com.talrimex.mytelenor.genesys.core.model.netville.NetvilleUserData
import com.talrimex.mytelenor.genesys.core.model.netville.NetvillServerError
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory
import com.talrimex.mytelenor.genesys.view.compose.netvilleprize.NetvillePrizeKeys
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

private const val DATE_PATTERN = "yyyy-MM-dd HH:mm:ssXXX"
private const val MAX_BUILD_NUMBER = 5

class NetvillDashboardViewModel : ViewModel() {
    /**
     * Holds the last non-null user from the repository. It stays null until the first user
     * arrives, and a later null from the repository never clears it.
     */
    private val _userData= MutableStateFlow<NetvilleUserData?>(null)
    val userData: StateFlow<NetvilleUserData?> = _userData.asStateFlow()

    private val _errorState = MutableStateFlow<NetvillServerError?>(null)
    val errorState: StateFlow<NetvillServerError?> = _errorState.asStateFlow()


    /**
     * With no replay or buffer, an effect emitted while nothing collects is dropped. While a
     * collector is present, emit suspends until the effect is delivered.
     */
    private val _effect = MutableSharedFlow<NetvilleDashboardEffect>()
    val effect: SharedFlow<NetvilleDashboardEffect> = _effect.asSharedFlow()

    init {
         observeUserState()
        observeErrors()
    }

    val uiModel: StateFlow<NetvilleDashboardUi> = userData
        .map { userData ->
            val isFinished = userData?.buildingId == 5 &&
                    userData.cityFinished
            // A null lastAttempt counts as not today, so a user who has never played is enabled.
            val isEnabled = userData != null &&
                    !checkDate(userData.lastAttempt)

            // A finished city keeps the button enabled even when the last attempt was today.
            val buttonEnabled = if (isFinished) true else isEnabled

            // Example: buildingId 3 with an attempt today gives isFinished false and buttonEnabled
            // false, so the disabled title is shown.
            val btnTitle = when {
                isFinished -> NetvillePrizeKeys.NETVILLE_NEW_GAME_BUTTON.localized()

                buttonEnabled -> InitializeLocalizationNetvillKey.NETVILL_DASHBOARD_START_BTN.localized()

                else -> InitializeLocalizationNetvillKey.NETVILL_DASHBOARD_DISABLED_BTN.localized()
            }

            NetvilleDashboardUi(
                buttonText = btnTitle,
                isEnabled = buttonEnabled,
                isFinished = isFinished
            )
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = NetvilleDashboardUi(
                buttonText = "" ,
                isEnabled = false,
                isFinished = false
            )
        )
    private fun observeErrors() {
        viewModelScope.launch {
            RepositoryFactory.netvilleRepository
                .netvilleServerError
                .collectLatest { error ->
                    _errorState.value = error
                }
        }
    }

    // True when the last attempt happened on the current local date
    private fun checkDate(lastAttemptStr: String?): Boolean {
        val lastAttemptDate = lastAttemptStr?: return false
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ssXXX")
        // Throws if the text does not match the pattern. The instant is converted to the device
        // zone before its date is compared with the device-zone date.
        val lastAttemptOffsetDateTime = OffsetDateTime.parse(lastAttemptDate, formatter)
        val lastAttemptLocalDate = lastAttemptOffsetDateTime
            .atZoneSameInstant(ZoneId.systemDefault())
            .toLocalDate()
        val currentLocalDate = LocalDate.now()
        return lastAttemptLocalDate.isEqual(currentLocalDate)
    }

    /**
     * Nothing is returned here. The loaded user reaches uiModel only through netvilleData in
     * observeUserState.
     */
    fun getUserNetvilleData() {
        viewModelScope.launch  {
            RepositoryFactory.netvilleRepository.getNetvilleData()
        }
    }

    /**
     * Reads uiModel.value at click time. If nothing collects uiModel, this is the cached or
     * initial value, and the initial value leads to the disabled-info effect.
     */
    fun onPlayClick() = viewModelScope.launch {
        when {
            uiModel.value.isFinished -> {
                // startNewGame launches its own coroutine, so the delete is not awaited before the
                // finished-route effect is emitted.
                startNewGame()
                _effect.emit(NetvilleDashboardEffect.NetvilleGoToFinishedRoute)
            }

            uiModel.value.isEnabled -> {
                _effect.emit(NetvilleDashboardEffect.NetvilleStartGame)
            }

            else -> {
                _effect.emit(NetvilleDashboardEffect.NetvilleShowDisabledInfo)
            }
        }
    }

    private fun observeUserState() {
        viewModelScope.launch {
            RepositoryFactory.netvilleRepository
                .netvilleData
                .collect { user ->
                    if (user != null) {
                        _userData.value = user
                    }
                }
        }
    }

    /**
     * Example: buildingId 3 gives 3 when isLastAcquired is true and 2 otherwise. buildingId 0
     * always gives 0.
     */
    fun getVisibleBuildingCount(buildingId: Int, isLastAcquired: Boolean): Int {
        if (buildingId == 0) return 0
        return if (isLastAcquired) buildingId else buildingId - 1
    }

    private fun startNewGame(){
        viewModelScope.launch {
            RepositoryFactory.netvilleRepository
                .delete()
        }
    }

    fun clearErrors(){
        viewModelScope.launch {
            // Both flows are reset because the error collector would otherwise copy a still-held
            // repository error back into _errorState. The results of tryEmit are not checked.
            _errorState.tryEmit(null)
            RepositoryFactory.netvilleRepository.netvilleServerError.tryEmit(null)
        }
    }
}
