/*
 * Declares one callback for each service detail API outcome: campaign and service confirmations,
 * order and cancel responses, server errors, not-enough-balance errors and general errors.
 * ServiceDetailResponseEventObserverImpl calls these from bus events, and
 * ServiceDetailResponseListenerImpl passes them on to a ServiceDetailModel.
 */
package com.talrimex.mytelenor.genesys.viewmodel.service.detail

import com.talrimex.mytelenor.genesys.core.event.CampaignConfirmationEvent
import com.talrimex.mytelenor.genesys.core.event.CancelServiceResponseEvent
import com.talrimex.mytelenor.genesys.core.event.OrderCampaignResponseEvent
import com.talrimex.mytelenor.genesys.core.event.OrderServiceResponseEvent
import com.talrimex.mytelenor.genesys.core.event.ServerErrorEvent
import com.talrimex.mytelenor.genesys.core.event.ServiceConfirmationEvent
import com.talrimex.mytelenor.genesys.core.event.ServiceManipulationGeneralErrorEvent
import com.talrimex.mytelenor.genesys.core.event.ServiceManipulationNotEnoughBalanceErrorEvent

interface ServiceDetailAPIResponseListener {
    fun onCampaignConfirmationEvent(event: CampaignConfirmationEvent)
    fun onCancelServiceResponse(event: CancelServiceResponseEvent)
    fun onOrderCampaignResponse(event: OrderCampaignResponseEvent)
    fun onOrderServiceResponse(event: OrderServiceResponseEvent)
    fun onServerError(event: ServerErrorEvent)
    fun onServiceConfirmationEvent(event: ServiceConfirmationEvent)
    fun onServiceManipulationNotEnoughBalanceError(event: ServiceManipulationNotEnoughBalanceErrorEvent)
    fun onGeneralError(event: ServiceManipulationGeneralErrorEvent)
}
