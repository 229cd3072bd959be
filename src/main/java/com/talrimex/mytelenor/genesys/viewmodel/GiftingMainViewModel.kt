/*
 * Loads the list of giftable SOCs once, when the view model is created, and exposes the result as
 * a StateFlow of GiftingUiState. The state starts as Loading and becomes Success when the
 * repository call returns or throws a ServerError. Each SOC is wrapped in a GiftWrapper with a
 * badge chosen by language and a localized title and type. An empty list or a ServerError produces
 * a single placeholder entry with a null soc instead, so Success never carries an empty list.
 */
package com.talrimex.mytelenor.genesys.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import timber.log.Timber
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.localisation.initialize.InitializeLocalizationThrowGbKey
import com.talrimex.mytelenor.genesys.core.model.FlickAGigSocResponseModel
import com.talrimex.mytelenor.genesys.core.model.GiftWrapper
import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.core.repository.interfaces.ThrowAgbReopository
import com.talrimex.mytelenor.genesys.core.usecase.GetLanguageCodeUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class GiftingMainViewModel @Inject constructor(
    private val getLanguageCodeUseCase: GetLanguageCodeUseCase,
    private val repository: ThrowAgbReopository
) : ViewModel() {


    // UI state to expose to Screen
    private val _uiState = MutableStateFlow<GiftingUiState>(GiftingUiState.Loading)
    /**
     * This is a read-only view; only fetchData writes the underlying state.
     */
    val uiState: StateFlow<GiftingUiState> = _uiState.asStateFlow()

    init {
        fetchData()
    }


    /**
     * Runs once from init. A ServerError is logged and falls back to the placeholder entry. Other
     * exceptions are not caught here.
     */
    private fun fetchData() {
        viewModelScope.launch {

            try {
                val giftSocModel = repository.getAvailableSocAsync()
                val giftWrapperList = mapToGiftWrapperList(giftSocModel)

                // Example: a response with no SOCs gives a Success holding one placeholder entry
                // whose soc is null.
                _uiState.value = GiftingUiState.Success(if (giftWrapperList.isEmpty()) listOf(createFakeData()) else giftWrapperList)
            } catch (e: ServerError) {
                Timber.e(e)
                _uiState.value = GiftingUiState.Success(listOf(createFakeData()))
            }

        }


    }

    private fun mapToGiftWrapperList(giftSocModel: FlickAGigSocResponseModel?): List<GiftWrapper> {
        // A null model and a null soc list are both treated as empty, which leads to the
        // placeholder entry.
        val socList = giftSocModel?.soc ?: emptyList()
        // The language code is read again for each item: "hu" selects the Hungarian badge and any
        // other code the English one. The price is always left empty.
        return socList.map { soc ->
            GiftWrapper(
                icon = if (getLanguageCodeUseCase.invoke() == "hu") R.drawable.badge_hu else R.drawable.badge_eng,
                title = InitializeLocalizationThrowGbKey.THROW_GIFTING_TITLE.localized(),
                type = InitializeLocalizationThrowGbKey.THROW_GIFTING_ONETIME.localized(),
                price = "",
                soc = soc
            )
        }
    }

    /**
     * Builds the same entry as mapToGiftWrapperList, with the same badge, title and type, but with
     * soc set to null.
     */
    private fun createFakeData(): GiftWrapper {
        return GiftWrapper(
            icon = if (getLanguageCodeUseCase.invoke() == "hu") R.drawable.badge_hu else R.drawable.badge_eng,
            title = InitializeLocalizationThrowGbKey.THROW_GIFTING_TITLE.localized(),
            type = InitializeLocalizationThrowGbKey.THROW_GIFTING_ONETIME.localized(),
            price = "",
            soc = null
        )

    }
}
