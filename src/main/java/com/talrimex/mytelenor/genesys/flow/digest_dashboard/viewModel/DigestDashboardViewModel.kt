/*
 * Holds the digest dashboard's offer cards, feature tiles and slicer feed as state flows for the
 * UI. Offers and tiles are read once from BannersManager in init. Both are filtered for the
 * engagement page and a fixed version string, and the tiles are sorted before they are published.
 * The slicer feed comes from the use case and runs only while something collects it.
 */
package com.talrimex.mytelenor.genesys.flow.digest_dashboard.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.talrimex.mytelenor.genesys.core.YtelPreferencies
import com.talrimex.mytelenor.genesys.core.model.BannersPageVisibilityType
import com.talrimex.mytelenor.genesys.core.model.OfferModel
import com.talrimex.mytelenor.genesys.core.model.SlicerFeedData
import com.talrimex.mytelenor.genesys.flow.digest_dashboard.model.DigestDashboardCircleButtonsDataClass
import com.talrimex.mytelenor.genesys.inappstory.usecase.GetSlicerFeedDataUseCase
import com.talrimex.mytelenor.genesys.manager.BannersManager

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn

class DigestDashboardViewModel(
    private val getSlicerFeedDataUseCase: GetSlicerFeedDataUseCase,
    private val ytelPreferences: YtelPreferencies
) : ViewModel() {

    /**
     * Fixed version string passed to both BannersManager filters.
     */
    private val currentVersion: String = "12.25.1"
    /**
     * Read once at construction. A null profile type reaches the tile filter as an empty string.
     */
    private val profileType: String? = ytelPreferences.getUserProfileType()

    // Offers - direct values
    private val _availableDigestCards = MutableStateFlow<List<OfferModel>>(emptyList())
    val availableDigestCards: StateFlow<List<OfferModel>> = _availableDigestCards.asStateFlow()

    // Tiles - direct values and sorted
    private val _availableFeatureButtons = MutableStateFlow<List<DigestDashboardCircleButtonsDataClass>>(emptyList())
    val availableFeatureButtons: StateFlow<List<DigestDashboardCircleButtonsDataClass>> = _availableFeatureButtons.asStateFlow()

    // Slicer Feed Data
    val slicerFeedData: StateFlow<SlicerFeedData?> = getSlicerFeedDataUseCase()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = null
        )

    private fun loadOffers() {
        val offers = BannersManager.getFilteredBannersForPage(
            BannersPageVisibilityType.ENGAGEMENT.type,
            currentVersion
        )
        _availableDigestCards.value = offers
    }

    private fun loadTiles() {
        val tiles = BannersManager.getFilteredFeatureTiles(
            BannersPageVisibilityType.ENGAGEMENT.type,
            profileType.orEmpty(),
            currentVersion
        )
        
        // Sort tiles by displayOrder
        _availableFeatureButtons.value = tiles.sortedBy { it.displayOrder }
    }

    /**
     * Both loads run synchronously here, so the lists are filled before the UI first reads them.
     * Nothing in this class reloads them later.
     */
    init {
        // Load initial data
        loadOffers()
        loadTiles()
    }
}
