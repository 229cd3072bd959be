/*
 * Turns the API events forwarded by the event observer into calls on a ServiceDetailModel. The two
 * confirmation events are checked by status code: a code equal to StatusCode.OK.value calls the
 * matching success handler, any other non-null code calls handleConfirmationError, and a null code
 * does nothing. Order and cancel events are unwrapped, and only their response object is passed
 * on. Server, not-enough-balance and general error events are passed on whole.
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
import com.talrimex.mytelenor.genesys.core.model.enumeration.StatusCode

class ServiceDetailResponseListenerImpl(private val serviceDetailModel: ServiceDetailModel) :
    ServiceDetailAPIResponseListener {
    override fun onCampaignConfirmationEvent(event: CampaignConfirmationEvent) {
        // A null status code drops the event with no handler called; a code equal to
        // StatusCode.OK.value means campaign success.
        event.simpleResponse.statusCode?.let {
            when (it) {
                StatusCode.OK.value -> serviceDetailModel.handleCampaignConfirmationSuccess()
                else -> serviceDetailModel.handleConfirmationError()
            }
        }
    }

    override fun onCancelServiceResponse(event: CancelServiceResponseEvent) {
        // The cancel response goes to onServiceCancelTransactionResponse, not to a method named
        // after the event.
        serviceDetailModel.onServiceCancelTransactionResponse(event.response)
    }

    override fun onOrderCampaignResponse(event: OrderCampaignResponseEvent) {
        serviceDetailModel.onOrderCampaignResponse(event.response)
    }

    override fun onOrderServiceResponse(event: OrderServiceResponseEvent) {
        serviceDetailModel.onOrderServiceResponse(event.response)
    }

    override fun onServerError(event: ServerErrorEvent) {
        serviceDetailModel.onServerError(event)
    }

    override fun onServiceConfirmationEvent(event: ServiceConfirmationEvent) {
        // The same check as for campaigns, except that OK calls the service success handler; both
        // kinds share one error handler.
        event.simpleResponse.statusCode?.let {
            when (it) {
                StatusCode.OK.value -> serviceDetailModel.handleServiceConfirmationSuccess()
                else -> serviceDetailModel.handleConfirmationError()
            }
        }
    }

    override fun onServiceManipulationNotEnoughBalanceError(event: ServiceManipulationNotEnoughBalanceErrorEvent) {
        serviceDetailModel.onServiceManipulationNotEnoughBalanceError(event)
    }

    override fun onGeneralError(event: ServiceManipulationGeneralErrorEvent) {
        serviceDetailModel.onGeneralError(event)
    }
}
