/*
 * Holds the network page's state: a fixed options list, offer cards loaded once when the view
 * model is built, and a notification visibility flag. The two changing values sit in private
 * mutable flows that are exposed read-only. The notification starts visible, and closeNotification
 * only ever sets it to hidden.
 */
package com.talrimex.mytelenor.genesys.flow.networkpage.viewmodel

import androidx.lifecycle.ViewModel
import com.talrimex.mytelenor.genesys.core.model.BannersPageVisibilityType
import com.talrimex.mytelenor.genesys.core.model.OfferModel
import com.talrimex.mytelenor.genesys.flow.networkpage.NetworkPageOptions
import com.talrimex.mytelenor.genesys.manager.BannersManager
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class NetworkPageViewModel @Inject constructor() : ViewModel() {

    val networkPageOptions = NetworkPageOptions.networkPageOptions

    private val _availableCards = MutableStateFlow<List<OfferModel>>(emptyList())
    val availableCards = _availableCards.asStateFlow()

    private val _notificationShow = MutableStateFlow(true)
    val notificationShow = _notificationShow.asStateFlow()

    init {
        // Runs only at construction, with banners filtered to the network page type and a fixed
        // version string, and nothing here loads them again later.
        _availableCards.value =
            BannersManager.getFilteredBannersForPage(
                page = BannersPageVisibilityType.NETWORK.type,
                currentVersion = "12.25.1"
            )
    }

    fun closeNotification() {
        // This hides the notification, and a second call leaves it hidden.
        _notificationShow.value = false
    }
}
