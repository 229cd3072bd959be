/*
 * Maps the selected subscription flow into set-top box UI state, shared as a StateFlow that starts
 * collecting on the first subscriber.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talrimex.mytelenor.genesys.manager.xtv.XtvSubscriptionManager
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class XtvSetTopBoxViewModel : ViewModel() {
    val xtvSetTopBoxUIState: StateFlow<XtvSetTopBoxUIState> = XtvSubscriptionManager.xtvSubscriptionForSelectedSubscriptionFlow.map { subscription ->
        XtvSetTopBoxUIState(subscription?.activeTVBoxes ?: emptyList(), subscription?.inactiveTVBoxes ?: emptyList())
    }.stateIn(viewModelScope, SharingStarted.Lazily, XtvSetTopBoxUIState())
}
