/*
 * Holds the loading status that the swipe component observes; no sources are added to the mediator
 * here.
 */
package com.talrimex.mytelenor.genesys.view_component.dashboard

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.talrimex.mytelenor.genesys.core.model.enumeration.LoadingStatus

class SwipeRefreshComponentViewModel : ViewModel() {

    val loadingLiveData = MediatorLiveData<LoadingStatus>()

}
