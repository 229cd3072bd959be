package com.talrimex.mytelenor.genesys.manager.xtv

import com.talrimex.mytelenor.genesys.core.model.xtv.XTVAvailableTVOffers
import com.talrimex.mytelenor.genesys.core.model.xtv.XtvSubscription
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory
import com.talrimex.mytelenor.genesys.manager.AccountManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * The first access to this object starts a collector on the IO dispatcher. That collector re-maps
 * every non-null offers value for as long as the process lives.
 */
object XtvSubscriptionManager {
    var isStreamingTabPreselected: Boolean = false

    val xtvSubscriptionForSelectedSubscriptionFlow = MutableStateFlow<XtvSubscription?>(null)
    val isAccountXtvCapableFlow = MutableStateFlow<Boolean?>(null) // True if the account owns at least one XTV-capable subscription.

    init {
        CoroutineScope(Dispatchers.IO).launch {
            RepositoryFactory.xtvRepository.xTVAvailableTVOffers.filterNotNull()
                .collect { xTVAvailableTVOffer ->
                    val selectedSubscription = mapXtvAvailableTVOffer(xTVAvailableTVOffer)
                    xtvSubscriptionForSelectedSubscriptionFlow.emit(selectedSubscription)
                }
        }
    }

    /**
     * Picks the subscription whose owner id equals the given id, or AccountManager's selected id
     * when none is given. If nothing matches, it falls back to the first subscription. It returns
     * null for null offers or an empty list, and also updates isAccountXtvCapableFlow.
     */
    private fun mapXtvAvailableTVOffer(
        xtvAvailableTVOffer: XTVAvailableTVOffers?,
        selectedXtvSubscriptionId: String? = null,
    ): XtvSubscription? {
        var selectedXtvSubscription: XtvSubscription? = null
        xtvAvailableTVOffer?.subscriptions?.forEach { xtvSubscription ->
            if (xtvSubscription.isXTVCapable) isAccountXtvCapableFlow.value = true // If some subscription in the account is XTV capable, set isAccountXtvCapable true.
            // If several owners match, the last one in the list wins.
            if (xtvSubscription.owner?.subscriptionId == (selectedXtvSubscriptionId ?: AccountManager.selectedSubscriptionId)) {
                selectedXtvSubscription = xtvSubscription // Connect xtvSubscription owner with subscription from AccountManager with quick search by id.
            }
        }
        // This writes false only when the flow is still null. A true from an earlier mapping
        // therefore stays until getXtvOffer resets the flow.
        if (isAccountXtvCapableFlow.value == null) isAccountXtvCapableFlow.value = false // If it is still null here, set it to false. If it is not null here, it means that at least one subscription in the list is XTV capable and isAccountXtvCapable was set to true in the subscription search forEach loop above.
        return selectedXtvSubscription ?: xtvAvailableTVOffer?.subscriptions?.firstOrNull()
    }

    fun getXtvOffer() {
        // Both flows go back to null (unknown) before the fetch, so observers wait for the
        // collector to publish fresh results.
        xtvSubscriptionForSelectedSubscriptionFlow.value = null
        isAccountXtvCapableFlow.value = null
        RepositoryFactory.xtvRepository.getXtvOffer()
    }

    fun isSubscriptionHasHomeTv(): Boolean {
        // This returns false when nothing is mapped or the owner is null.
        xtvSubscriptionForSelectedSubscriptionFlow.value?.let {
            return it.owner?.pricePlanRank == 100
        }
        return false
    }

    /**
     * This re-maps the repository's current offers without fetching. If they are null, the
     * selection becomes null and the capable flag is set to false when it was still null.
     */
    suspend fun onSelectedSubscriptionUpdate(selectedXtvSubscriptionId: String? = null) {
        val selectedTVSubscription =
            mapXtvAvailableTVOffer(RepositoryFactory.xtvRepository.xTVAvailableTVOffers.value, selectedXtvSubscriptionId)
        xtvSubscriptionForSelectedSubscriptionFlow.emit(selectedTVSubscription)
    }
}
