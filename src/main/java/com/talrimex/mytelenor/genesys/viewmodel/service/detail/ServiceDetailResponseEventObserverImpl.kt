/*
 * Connects the shared Otto bus to a ServiceDetailAPIResponseListener. Each of the eight @Subscribe
 * methods takes one event type and passes that event, unchanged, to the listener method of the
 * same name. Events reach the listener only between register and unregister, which add and remove
 * this object on CoreDependencyFactory.bus. This object adds no filtering, ordering or threading
 * of its own, so events arrive in whatever order and on whatever thread the bus delivers them.
 */
package com.talrimex.mytelenor.genesys.viewmodel.service.detail

import com.squareup.otto.Subscribe

import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.event.CampaignConfirmationEvent
import com.talrimex.mytelenor.genesys.core.event.CancelServiceResponseEvent
import com.talrimex.mytelenor.genesys.core.event.OrderCampaignResponseEvent
import com.talrimex.mytelenor.genesys.core.event.OrderServiceResponseEvent
import com.talrimex.mytelenor.genesys.core.event.ServerErrorEvent
import com.talrimex.mytelenor.genesys.core.event.ServiceConfirmationEvent
import com.talrimex.mytelenor.genesys.core.event.ServiceManipulationGeneralErrorEvent
import com.talrimex.mytelenor.genesys.core.event.ServiceManipulationNotEnoughBalanceErrorEvent

class ServiceDetailResponseEventObserverImpl(private val apiResponseListener: ServiceDetailAPIResponseListener) :
    ServiceDetailResponseEventObserver {
    @Subscribe
    fun onCampaignConfirmationEvent(event: CampaignConfirmationEvent) {
        apiResponseListener.onCampaignConfirmationEvent(event)
    }

    @Subscribe
    fun onCancelServiceResponse(event: CancelServiceResponseEvent) {
        apiResponseListener.onCancelServiceResponse(event)
    }

    @Subscribe
    fun onOrderCampaignResponse(event: OrderCampaignResponseEvent) {
        apiResponseListener.onOrderCampaignResponse(event)
    }

    @Subscribe
    fun onOrderServiceResponse(event: OrderServiceResponseEvent) {
        apiResponseListener.onOrderServiceResponse(event)
    }

    @Subscribe
    fun onServerError(event: ServerErrorEvent) {
        apiResponseListener.onServerError(event)
    }

    @Subscribe
    fun onServiceConfirmationEvent(event: ServiceConfirmationEvent) {
        apiResponseListener.onServiceConfirmationEvent(event)
    }

    @Subscribe
    fun onServiceManipulationNotEnoughBalanceError(event: ServiceManipulationNotEnoughBalanceErrorEvent) {
        apiResponseListener.onServiceManipulationNotEnoughBalanceError(event)
    }

    @Subscribe
    fun onGeneralError(event: ServiceManipulationGeneralErrorEvent) {
        apiResponseListener.onGeneralError(event)
    }

    override fun register() {
        CoreDependencyFactory.bus.register(this)
    }

    /**
     * Otto expects the object to have been registered before, so each call should follow a
     * matching register.
     */
    override fun unregister() {
        CoreDependencyFactory.bus.unregister(this)
    }
}
