/*
 * Supplies the device page with its fixed option list and the offer banners to show on it. The
 * options come from DevicePageOptions when the view model is built. The banners are looked up once
 * in init through BannersManager, filtered by the DEVICE page type and the current version string,
 * and exposed as a read-only StateFlow.
 */
package com.talrimex.mytelenor.genesys.flow.devicepage.viewmodel

import androidx.lifecycle.ViewModel
import com.talrimex.mytelenor.genesys.core.model.BannersPageVisibilityType
import com.talrimex.mytelenor.genesys.core.model.OfferModel
import com.talrimex.mytelenor.genesys.flow.devicepage.DevicePageOptions
import com.talrimex.mytelenor.genesys.flow.devicepage.model.DevicePageOptionsModel
import com.talrimex.mytelenor.genesys.manager.BannersManager
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class DevicePageViewModel @Inject constructor() : ViewModel() {

    val devicePageOptions: List<DevicePageOptionsModel> = DevicePageOptions.getDeviceOptions()

    /**
     * Property initializers and init blocks run in the order they are written, so this must stay
     * above init or init would read null.
     */
    val currentVersion = "12.25.1"

    /**
     * Starts empty and is replaced in init before any collector can see it.
     */
    private val _availableCards = MutableStateFlow<List<OfferModel>>(emptyList())
    val availableCards: StateFlow<List<OfferModel>> = _availableCards.asStateFlow()

    /**
     * Runs once per instance, so the banner list is not refreshed later.
     */
    init {
        _availableCards.value =
            BannersManager.getFilteredBannersForPage(BannersPageVisibilityType.DEVICE.type, currentVersion)
    }
}
