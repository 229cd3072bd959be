/*
 * Declares what the service detail screen's model offers: registering and unregistering its event
 * observer, loading SOC details for a pair of strings, ordering or cancelling a service, ordering
 * a campaign, and sending screen view events. ServiceDetailResponseListenerImpl calls its
 * confirmation and error handlers and its response methods. liveDataOfferDetail carries the
 * campaign offer, and it may be null, while isSocDataLoaded reports whether the SOC details have
 * been loaded.
 */
package com.talrimex.mytelenor.genesys.viewmodel.service.detail

import android.app.Activity

import androidx.lifecycle.LiveData

import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.core.event.ServerErrorEvent
import com.talrimex.mytelenor.genesys.core.event.ServiceManipulationGeneralErrorEvent
import com.talrimex.mytelenor.genesys.core.event.ServiceManipulationNotEnoughBalanceErrorEvent
import com.talrimex.mytelenor.genesys.core.model.CampaignOrderResponse
import com.talrimex.mytelenor.genesys.core.model.ServiceTransactionResponse
import com.talrimex.mytelenor.genesys.domain.model.services.CampaignOffer

import kotlin.Pair

interface ServiceDetailModel {
    fun registerEventObserver()
    fun unregisterEventObserver()
    fun handleCampaignConfirmationSuccess()
    fun handleServiceConfirmationSuccess()
    fun handleConfirmationError()
    fun loadSOCDetails(offerPair: Pair<String, String?>)
    fun onServerError(event: ServerErrorEvent)
    fun cancelService()
    fun orderService()
    fun orderCampaign()
    fun onOrderCampaignResponse(response: CampaignOrderResponse)
    fun onOrderServiceResponse(response: ServiceTransactionResponse)
    fun onServiceCancelTransactionResponse(response: ServiceTransactionResponse)
    fun onGeneralError(event: ServiceManipulationGeneralErrorEvent)
    fun onServiceManipulationNotEnoughBalanceError(event: ServiceManipulationNotEnoughBalanceErrorEvent)
    fun onServiceItemConfirmationEvent()
    fun isSocDataLoaded(): Boolean
    fun screenViewEvent(activity: Activity)
    fun screenViewExponeaEvent()
    var liveDataOfferDetail: LiveData<CampaignOffer?>
    val screenName: ScreenName
}
