/*
 * Builds the welcome screen state when the view model is created and publishes it through a
 * read-only StateFlow. A coroutine in viewModelScope reads the welcome tips from remote config. It
 * picks one tip at random, based on whether this is the first launch, and combines it with fixed
 * localization keys into a WelcomeModel. Observers see null until that coroutine finishes.
 */
package com.talrimex.mytelenor.genesys.view.fragment.welcome

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talrimex.mytelenor.genesys.core.localisation.initialize.ProspectLocalizationKey
import com.talrimex.mytelenor.genesys.core.model.Tip
import com.talrimex.mytelenor.genesys.core.model.WelcomeTipsModel
import com.talrimex.mytelenor.genesys.core.usecase.IsFirstLaunchUseCase
import com.talrimex.mytelenor.genesys.model.popup.ButtonConfig
import com.talrimex.mytelenor.genesys.remoteconfig.RemoteConfigManager
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class WelcomeViewModel @Inject constructor(
    private val isFirstLaunchUseCase: IsFirstLaunchUseCase,
    private val remoteConfigManager: RemoteConfigManager
) : ViewModel() {

    /**
     * Null means loading has not finished; only loadWelcomeModel assigns it.
     */
    private val _welcomeModel = MutableStateFlow<WelcomeModel?>(null)
    val welcomeModel: StateFlow<WelcomeModel?> = _welcomeModel.asStateFlow()

    init {
        loadWelcomeModel()
    }

    /**
     * Title, message and button labels are localization keys, not resolved text. A null tips model
     * gives an empty tips title.
     */
    private fun createWelcomeModel(
        welcomeTipsModel: WelcomeTipsModel?,
        randomWelcomeTipsModel: Tip?
    ): WelcomeModel =
        WelcomeModel(
            ProspectLocalizationKey.WELCOME_SCREEN_TITLE.key,
            welcomeTipsModel?.title.orEmpty(),
            ProspectLocalizationKey.WELCOME_SCREEN_TEXT.key,
            ButtonConfig(ProspectLocalizationKey.WELCOME_SCREEN_EXISTING_CLIENT_BUTTON_TEXT.key, action = null),
            ButtonConfig(ProspectLocalizationKey.WELCOME_SCREEN_NEW_CLIENT_BUTTON_TEXT.key, action = null),
            randomWelcomeTipsModel
        )

    private suspend fun getRandomWelcomeTipsModel(tips: List<Tip>): Tip? {
        // A single tip is returned whatever its priority, and the first-launch check is skipped.
        if (tips.size == 1) return tips[0]

        // On first launch only tips with display priority 1 are shown, otherwise all the others
        val isFirstLaunch = isFirstLaunchUseCase()
        val filters: (Tip) -> Boolean = if (isFirstLaunch) {
            { tip -> tip.displayPriority == 1 }
        } else {
            { tip -> tip.displayPriority != 1 }
        }
        // Returns null when no tip matches or the list is empty, for example on first launch with
        // only priority 2 and 3 tips.
        return tips.filter(filters).randomOrNull()
    }

    private fun loadWelcomeModel() {

        viewModelScope.launch {
            val welcomeTips = remoteConfigManager.getWelcomeTips()
            val result = getRandomWelcomeTipsModel(welcomeTips?.tips.orEmpty())
            _welcomeModel.value = createWelcomeModel(welcomeTips, result)
        }
    }
}
