/*
 * Repository for mobile services and campaign offers that turns each action into a YtelService
 * request, starts it in a coroutine and hands it to ResponseHandler.makeCall. No method returns a
 * result. Callers watch the LiveData properties, which are ResponseHandler's shared streams or
 * mediators built over them. Reading services or campaignOffers starts a fetch as a side effect
 * and returns the stream that the fetch is expected to fill. clearServicesData posts null to the
 * services streams.
 */
package com.talrimex.mytelenor.genesys.core.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.talrimex.mytelenor.genesys.core.SingleLiveEvent
import com.talrimex.mytelenor.genesys.core.di.ApiGson
import com.talrimex.mytelenor.genesys.core.model.CampaignOfferDetailRequest
import com.talrimex.mytelenor.genesys.core.model.CampaignOrder
import com.talrimex.mytelenor.genesys.core.model.ConfirmServiceTransactionData
import com.talrimex.mytelenor.genesys.core.model.CurrentPricePlan
import com.talrimex.mytelenor.genesys.core.model.DeleteServiceData
import com.talrimex.mytelenor.genesys.core.model.OrderServiceData
import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.core.model.ServiceTransactionResponse
import com.talrimex.mytelenor.genesys.core.model.SimpleResponse
import com.talrimex.mytelenor.genesys.core.model.TariffChangePricePlan
import com.talrimex.mytelenor.genesys.core.network.ResponseHandler
import com.talrimex.mytelenor.genesys.core.network.YtelService
import com.talrimex.mytelenor.genesys.core.repository.base.BaseRepository
import com.talrimex.mytelenor.genesys.core.repository.interfaces.ServicesRepository
import com.talrimex.mytelenor.genesys.domain.model.services.ActiveServices
import com.talrimex.mytelenor.genesys.domain.model.services.CampaignOffers
import com.talrimex.mytelenor.genesys.domain.model.services.Services

import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * api and gson go to BaseRepository, and the api used by every method below comes from there.
 */
class YtelServicesRepository @Inject constructor(api: YtelService, @ApiGson gson: Gson) : BaseRepository(api, gson), ServicesRepository {
    /**
     * Each read starts a new getAllServices request and returns a new mediator, so reading this
     * property twice sends two requests and gives two different LiveData objects. The request runs
     * in a coroutine, so the returned stream is usually still empty when the getter returns.
     */
    override val services: LiveData<Services> get() {
        launch {
            getServicesFromApi()
        }
        return availableServicesLiveData
    }

    override val availableServicesLiveData: LiveData<Services>
        get() {
            // The mediator only watches its source while it has an active observer. Null values
            // from the source are not forwarded, so a null posted to ResponseHandler leaves
            // observers of this mediator holding their last non-null value.
            val availableServicesData = MediatorLiveData<Services>()
            val sourceLiveData = ResponseHandler.availableServicesLiveData
            availableServicesData.addSource(sourceLiveData) { availableServices: Services? ->
                availableServices?.let { availableServicesData.postValue(it) }
            }
            return availableServicesData
        }

    override val currentServicesLiveData: LiveData<ActiveServices>
        get() {
            // This works like availableServicesLiveData. Each access builds a new mediator over
            // the shared ResponseHandler stream and skips null values.
            val currentServicesLiveData = MediatorLiveData<ActiveServices>()
            val sourceLiveData = ResponseHandler.currentServicesLiveData
            currentServicesLiveData.addSource(sourceLiveData) { currentServices: ActiveServices? ->
                currentServices?.let { currentServicesLiveData.postValue(it) }
            }
            return currentServicesLiveData
        }

    /**
     * The order is sent as four separate fields, not as the data object. The call is
     * fire-and-forget and does not wait for the reply.
     */
    override fun orderService(orderServiceData: OrderServiceData) {
        launch {
            with(orderServiceData) {
                ResponseHandler.makeCall(
                    api.orderService(
                        serviceId,
                        serviceName,
                        servicePrice,
                        unitOfMeasure
                    )
                )
            }
        }
    }

    override fun orderCampaignService(campaignOrder: CampaignOrder) {
        launch {
            ResponseHandler.makeCall(api.orderCampaignService(campaignOrder))
        }
    }

    /**
     * This is assigned once at construction, so it is the same object as ResponseHandler's stream,
     * unlike the mediator getters above.
     */
    override val orderServiceResponseLiveData: LiveData<ServiceTransactionResponse> =
        ResponseHandler.orderServiceResponseLiveData

    /**
     * This uses the confirmCampaignServiceOrderNew endpoint. confirmCampaignServiceOrder below
     * uses confirmCampaignServiceOrder.
     */
    override fun confirmServiceOrder(confirmServiceTransactionData: ConfirmServiceTransactionData) {
        launch {
            ResponseHandler.makeCall(api.confirmCampaignServiceOrderNew(confirmServiceTransactionData))
        }
    }

    override fun confirmCampaignServiceOrder(confirmServiceTransactionData: ConfirmServiceTransactionData) {
        launch {
            ResponseHandler.makeCall(api.confirmCampaignServiceOrder(confirmServiceTransactionData))
        }
    }

    override fun confirmServiceTransaction(confirmServiceTransactionData: ConfirmServiceTransactionData) {
        launch {
            ResponseHandler.makeCall(api.confirmServiceTransaction(confirmServiceTransactionData))
        }
    }

    override val confirmationResponseLiveData: SingleLiveEvent<SimpleResponse?> =
        ResponseHandler.confirmationStatusCodeLiveData

    override val pricePlanLiveData: LiveData<TariffChangePricePlan> = ResponseHandler.pricePlanLiveData

    /**
     * Like services, each read starts a getCampaignOffers request. Here the shared ResponseHandler
     * stream is returned directly, with no mediator.
     */
    override val campaignOffers: LiveData<CampaignOffers> get() {
        launch {
            getCampaignOffersFromApi()
        }
        return campaignOffersLiveData
    }

    override val campaignOffersLiveData: LiveData<CampaignOffers>
        get() = ResponseHandler.offersLiveData

    override fun getOfferDetailsByOfferId(offerId: String) {
        launch {
            // The request takes the SOC id first and the offer id second, and only one of them is
            // set, here the offer id.
            val request = CampaignOfferDetailRequest(null, offerId)
            ResponseHandler.makeCall(api.getCampaignOfferDetail(request))
        }
    }

    override fun getOfferDetailsBySocId(socId: String) {
        launch {
            // Only the SOC id is set, so the offer id slot is null.
            val request = CampaignOfferDetailRequest(socId, null)
            ResponseHandler.makeCall(api.getCampaignOfferDetail(request))
        }
    }

    override val currentPricePlanLiveData: LiveData<CurrentPricePlan>
        get() = ResponseHandler.currentPricePlanLiveData

    override val orderServiceErrorLiveData: LiveData<ServerError> = ResponseHandler.orderServiceErrorLiveData

    override val deleteServiceErrorLiveData: LiveData<ServerError> = ResponseHandler.deleteServiceErrorLiveData

    /**
     * This mirrors orderService, but it calls cancelService with the same four fields.
     */
    override fun deleteService(deleteServiceData: DeleteServiceData) {
        launch {
            with(deleteServiceData) {
                ResponseHandler.makeCall(
                    api.cancelService(
                        serviceId,
                        serviceName,
                        servicePrice,
                        unitOfMeasure
                    )
                )
            }
        }
    }

    override val deleteServiceResponseLiveData: LiveData<ServiceTransactionResponse> =
        ResponseHandler.deleteServiceResponseLiveData

    /**
     * The casts hold only while these getters return MutableLiveData subclasses, otherwise a
     * ClassCastException is thrown. postValue is asynchronous, so the nulls arrive on the main
     * thread after this method returns.
     */
    override fun clearServicesData() {
        (currentServicesLiveData as MutableLiveData<ActiveServices>).postValue(null)
        (availableServicesLiveData as MutableLiveData<Services>).postValue(null)

        (ResponseHandler.availableServicesLiveData as MutableLiveData<Services>).postValue(null)
        (ResponseHandler.currentServicesLiveData as MutableLiveData<ActiveServices>).postValue(null)
    }

    /**
     * This runs inside the coroutine that the campaignOffers getter launches.
     */
    private fun getCampaignOffersFromApi() {
        ResponseHandler.makeCall(api.getCampaignOffers())
    }

    /**
     * This runs inside the coroutine that the services getter launches.
     */
    private fun getServicesFromApi() {
        ResponseHandler.makeCall(api.getAllServices(true))
    }
}
