/*
 * Service and tariff contract: the order, delete, confirm and offer-lookup calls return Unit, and
 * their results are read from LiveData properties. Order and delete results each come as separate
 * success and error streams. Campaign offers appear under two properties of the same type,
 * campaignOffers and campaignOffersLiveData. The confirmation response is the only result exposed
 * as a SingleLiveEvent.
 */
package com.talrimex.mytelenor.genesys.core.repository.interfaces

import androidx.lifecycle.LiveData
import com.talrimex.mytelenor.genesys.core.SingleLiveEvent
import com.talrimex.mytelenor.genesys.core.model.CampaignOrder
import com.talrimex.mytelenor.genesys.core.model.ConfirmServiceTransactionData
import com.talrimex.mytelenor.genesys.core.model.CurrentPricePlan
import com.talrimex.mytelenor.genesys.core.model.DeleteServiceData
import com.talrimex.mytelenor.genesys.core.model.OrderServiceData
import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.core.model.ServiceTransactionResponse
import com.talrimex.mytelenor.genesys.core.model.SimpleResponse
import com.talrimex.mytelenor.genesys.core.model.TariffChangePricePlan
import com.talrimex.mytelenor.genesys.domain.model.services.ActiveServices
import com.talrimex.mytelenor.genesys.domain.model.services.CampaignOffers
import com.talrimex.mytelenor.genesys.domain.model.services.Services

interface ServicesRepository {
    val services: LiveData<Services>
    val availableServicesLiveData: LiveData<Services>
    val currentServicesLiveData: LiveData<ActiveServices>
    fun orderCampaignService(campaignOrder: CampaignOrder)
    val campaignOffers: LiveData<CampaignOffers>
    /**
     * Returns Unit, so a caller that needs the outcome has to observe one of the LiveData
     * properties.
     */
    fun orderService(orderServiceData: OrderServiceData)
    fun getOfferDetailsBySocId(socId: String)
    fun getOfferDetailsByOfferId(offerId: String)
    fun deleteService(deleteServiceData: DeleteServiceData)
    fun confirmServiceOrder(confirmServiceTransactionData: ConfirmServiceTransactionData)
    /**
     * The value type is nullable, so observers must handle a null confirmation.
     */
    val confirmationResponseLiveData: SingleLiveEvent<SimpleResponse?>

    /**
     * Takes the same ConfirmServiceTransactionData as confirmServiceOrder and
     * confirmCampaignServiceOrder, so one request type serves all three confirm methods.
     */
    fun confirmServiceTransaction(confirmServiceTransactionData: ConfirmServiceTransactionData)

    val orderServiceResponseLiveData: LiveData<ServiceTransactionResponse>
    val orderServiceErrorLiveData: LiveData<ServerError>
    val currentPricePlanLiveData: LiveData<CurrentPricePlan>
    val pricePlanLiveData: LiveData<TariffChangePricePlan>
    val campaignOffersLiveData: LiveData<CampaignOffers>
    val deleteServiceResponseLiveData: LiveData<ServiceTransactionResponse>
    val deleteServiceErrorLiveData: LiveData<ServerError>
    fun clearServicesData()
    fun confirmCampaignServiceOrder(confirmServiceTransactionData: ConfirmServiceTransactionData)
}
