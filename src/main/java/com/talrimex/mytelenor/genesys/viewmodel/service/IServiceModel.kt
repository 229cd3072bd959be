/*
 * Declares what a services view model exposes: LiveData for available, active and offered
 * services, a mediator for the filtered SOC list, gifting availability as a StateFlow and a
 * suspended-services count. It also declares a loaded flag, a way to post a filtered list and a
 * way to clear the LiveData.
 */
package com.talrimex.mytelenor.genesys.viewmodel.service

import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.talrimex.mytelenor.genesys.domain.model.services.ActiveServices
import com.talrimex.mytelenor.genesys.domain.model.services.CampaignOffers
import com.talrimex.mytelenor.genesys.domain.model.services.SOC
import com.talrimex.mytelenor.genesys.domain.model.services.Services
import kotlinx.coroutines.flow.StateFlow

interface IServiceModel {
    fun observeServicesList(viewLifecycleOwner: LifecycleOwner, observer: Observer<List<SOC>>)
    fun observeServices()
    val availableServicesLiveData: LiveData<Services>
    val activeServicesLiveData: LiveData<ActiveServices>
    val offerServiceLiveData: LiveData<CampaignOffers>
    val filteredServicesLiveData: MediatorLiveData<List<SOC>>
    val stateFlowGiftingAvailability: StateFlow<Boolean>
    /**
     * Writable MutableState here, while ServiceCategoryModel exposes its count only as a read-only
     * State.
     */
    val stateSuspendedServicesCount: MutableState<Int>
    var isSOCListLoaded: Boolean
    fun postListResult(filteredList: List<SOC>)
    fun clearLiveData()
}
