/*
 * Runs the offer and order flow: it starts network calls through ResponseHandler and listens to
 * its shared flows to keep the selected offer and its order in step. Callers pick an offer with
 * setSelectedOffer. getOfferDetails then either retrieves the order stored for that offer's
 * mpgIndex or requests offer details so a new order is created. Two collectors started in init on
 * appScope attach incoming order responses to _selectedOffer. They fall back to createOrder when
 * an existing order is no longer usable. _orderId ties one mpgIndex to one order id, and
 * confirmOrder and retrieveOrder do nothing until it is set.
 */
package com.talrimex.mytelenor.genesys.core.repository

import com.google.gson.Gson
import com.talrimex.mytelenor.genesys.core.common.dispatcher.IoDispatcher
import com.talrimex.mytelenor.genesys.core.di.ApiGson
import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.core.model.offers.domain.Offer
import com.talrimex.mytelenor.genesys.core.model.offers.domain.tariff.OrderState
import com.talrimex.mytelenor.genesys.core.model.offers.domain.tariff.SelectedOffer
import com.talrimex.mytelenor.genesys.core.model.offers.mapper.toOffers
import com.talrimex.mytelenor.genesys.core.model.offers.mapper.toOrderDetails
import com.talrimex.mytelenor.genesys.core.model.offers.network.tariff.ConfirmOrderRequest
import com.talrimex.mytelenor.genesys.core.model.offers.network.tariff.OfferDetailsRequest
import com.talrimex.mytelenor.genesys.core.model.offers.network.tariff.RetrieveOrderRequest
import com.talrimex.mytelenor.genesys.core.network.ResponseHandler
import com.talrimex.mytelenor.genesys.core.network.YtelService
import com.talrimex.mytelenor.genesys.core.repository.base.BaseRepository
import com.talrimex.mytelenor.genesys.core.repository.interfaces.OffersRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Implementation of [OffersRepository]
 */
class YtelOffersRepository @Inject constructor(
    api: YtelService,
    @ApiGson
    gson: Gson,
    private val appScope: CoroutineScope,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : BaseRepository(api, gson), OffersRepository {

    /**
     * Each emission of the shared personal offers flow is mapped to domain offers when it is
     * collected.
     */
    override val personalOffers: Flow<List<Offer>> =
        ResponseHandler.personalOffersFlow.map { it.toOffers() }

    private val _selectedOffer = MutableStateFlow<SelectedOffer?>(null)

    override val selectedOffer: StateFlow<SelectedOffer?> = _selectedOffer.asStateFlow()


    /** Pair of [SelectedOffer.mpgIndex] and the order id created for it, set through
     * [setOrderIdWithMpg]. Used by [getOfferDetails] to decide whether an existing order
     * can be retrieved or a new one has to be created. */
    private val _orderId = MutableStateFlow<Pair<String, String>?>(null)

    /**
     * combine emits once both sources have a value and again whenever either changes. A later
     * setSelectedOffer therefore re-emits the last confirm response attached to the new offer, and
     * the flow emits null while no offer is selected.
     */
    override val personalOrderConfirm: Flow<SelectedOffer?> =
        ResponseHandler.personalOrderConfirmFlow.combine(selectedOffer) { response, offer ->
            offer?.copy(order = response.toOrderDetails())
        }

    override val exceptionFlow: Flow<ServerError> =
        ResponseHandler.commonErrorFlow.filterNotNull()

    /** Used to start offer processing and progress them on events emitted from [ResponseHandler] */
    init {
        appScope.launch(ioDispatcher) {
            ResponseHandler.personalOrderFlow.collectLatest { response ->
                val offer = _selectedOffer.value ?: return@collectLatest
                // Order responses that arrive while no offer is selected are dropped. Otherwise
                // the new id is stored against the current offer's mpgIndex so getOfferDetails can
                // retrieve it later.
                setOrderIdWithMpg(mpg = offer.mpgIndex, orderId = response.orderId)

                //_orderId MutableStateFlow gets updated so what we are changing with update is updating the order details with new order id
                _selectedOffer.update { it?.copy(order = response.toOrderDetails()) }
            }
        }

        appScope.launch(ioDispatcher) {
            // If the existing order is opened, pending or in progress, we use this order.
            // Otherwise we start a new order
            ResponseHandler.personalOrderExistingFlow.collectLatest { response ->
                val orderDetails = response.toOrderDetails()
                // The state of the order that was fetched decides whether it can be reused.
                when (orderDetails.state) {
                    OrderState.OPENED, OrderState.PENDING, OrderState.IN_PROGRESS -> {
                        _selectedOffer.update { selectedOffer ->
                            selectedOffer?.copy(order = orderDetails)
                        }
                    }

                    else -> { // start a new order
                        // Any other state falls through to a fresh offer-details request for the
                        // selected offer.
                        createOrder()
                    }
                }
            }
        }
    }

    /** Requests the offer details of the selected offer to create a new order */
    private fun createOrder() {
        // This is a no-op when no offer is selected, so nothing is requested.
        val offer = _selectedOffer.value ?: return
        ResponseHandler.makeCall(
            api.getOfferDetails(
                OfferDetailsRequest(
                    offer.mpgCode,
                    offer.mpgIndex,
                    offer.offerId,
                    offer.fullName
                )
            )
        )
    }

    override fun confirmOrder() {
        // Both an order id and a selected offer are required. If either is missing, no confirm
        // call is made.
        val orderId = _orderId.value?.second ?: return
        val offer = _selectedOffer.value ?: return
        ResponseHandler.makeCall(
            api.confirmOrder(ConfirmOrderRequest(orderId, offer.offerId))
        )
    }

    override fun getOfferDetails() {
        // Example: with _orderId ("3", "A1") and a selected offer whose mpgIndex is "3", the order
        // is retrieved. If the mpgIndex is "4", or _orderId is null, a new order is created
        // instead.
        _orderId.value?.first?.let {
            if (it == _selectedOffer.value?.mpgIndex) {
                retrieveOrder()
                return
            }
        }
        createOrder()
    }

    override fun getPersonalOffers() {
        ResponseHandler.makeCall(
            api.getPersonalOffers()
        )
    }

    /**
     * After this, confirmOrder and retrieveOrder return without calling the API, and
     * getOfferDetails creates a new order.
     */
    override fun removeOrderId() {
        _orderId.value = null
    }

    override fun retrieveOrder() {
        val orderId = _orderId.value?.second ?: return
        ResponseHandler.makeCall(
            api.retrieveOrder(RetrieveOrderRequest(orderId))
        )
    }

    override fun setOrderIdWithMpg(mpg: String, orderId: String) {
        // This replaces any earlier pair, so only one offer's order id is kept at a time.
        _orderId.value = mpg to orderId
    }

    override fun setSelectedOffer(offer: SelectedOffer) {
        _selectedOffer.value = offer
        // The stored order id survives only when it belongs to the newly selected offer's
        // mpgIndex. Re-selecting the same group keeps its order, while any other group drops it.
        if (_orderId.value?.first != _selectedOffer.value?.mpgIndex) {
            removeOrderId()
        }
    }
}
