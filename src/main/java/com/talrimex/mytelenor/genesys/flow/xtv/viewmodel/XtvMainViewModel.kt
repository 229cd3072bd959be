/*
 * Forwards to the shared XtvSubscriptionManager object, holding no state itself: one method
 * requests the offer, the other two expose the manager's flows.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.viewmodel

import androidx.lifecycle.ViewModel
import com.talrimex.mytelenor.genesys.core.model.xtv.XtvSubscription
import com.talrimex.mytelenor.genesys.manager.xtv.XtvSubscriptionManager
import kotlinx.coroutines.flow.StateFlow

class XtvMainViewModel : ViewModel() {

    fun getXtvOfferData() {
        XtvSubscriptionManager.getXtvOffer()
    }

    fun getXtvSubscriptionForSelectedSubscriptionFlow(): StateFlow<XtvSubscription?> = XtvSubscriptionManager.xtvSubscriptionForSelectedSubscriptionFlow

    /**
     * The nullable type gives collectors three cases to handle: null, true and false.
     */
    fun isAccountXtvCapableFlow(): StateFlow<Boolean?> = XtvSubscriptionManager.isAccountXtvCapableFlow

}
