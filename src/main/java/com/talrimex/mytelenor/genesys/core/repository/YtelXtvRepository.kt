/*
 * Sends XTV product, account and offer requests through ResponseHandler and exposes that handler's
 * shared LiveData and flows as this repository's own properties. No state is kept here: each
 * property getter returns the ResponseHandler object on every access, so all instances observe and
 * emit through the same holders. Callers start a request with one of the methods and read any
 * result from the handler-backed properties.
 */
package com.talrimex.mytelenor.genesys.core.repository

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.talrimex.mytelenor.genesys.core.di.ApiGson
import com.talrimex.mytelenor.genesys.core.event.XtvProductManipulationServerErrorEvent
import com.talrimex.mytelenor.genesys.core.model.xtv.XTVAccount
import com.talrimex.mytelenor.genesys.core.model.xtv.XTVAvailableTVOffers
import com.talrimex.mytelenor.genesys.core.model.xtv.XTVProductManipulation
import com.talrimex.mytelenor.genesys.core.model.xtv.XtvActivateProduct
import com.talrimex.mytelenor.genesys.core.model.xtv.XtvChangeProduct
import com.talrimex.mytelenor.genesys.core.model.xtv.XtvDeactivateProduct
import com.talrimex.mytelenor.genesys.core.network.ResponseHandler
import com.talrimex.mytelenor.genesys.core.network.YtelService
import com.talrimex.mytelenor.genesys.core.repository.base.BaseRepository
import com.talrimex.mytelenor.genesys.core.repository.interfaces.XtvRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

class YtelXtvRepository @Inject constructor(
    api: YtelService,
    @ApiGson gson: Gson
) : BaseRepository(api, gson), XtvRepository {

    /**
     * Each of the three product methods wraps its arguments in a request body and only starts the
     * call. Nothing is returned here.
     */
    override fun activateProduct(email: String, productId: String) {
        ResponseHandler.makeCall(api.xtvActivateProduct(XtvActivateProduct(email, productId)))
    }

    override fun changeProduct(email: String, newProductId: String, oldProductId: String) {
        ResponseHandler.makeCall(api.xtvChangeProduct(XtvChangeProduct(email, newProductId, oldProductId)))
    }

    override fun deactivateProduct(email: String, productId: String) {
        ResponseHandler.makeCall(api.xtvDeactivateProduct(XtvDeactivateProduct(productId, email)))
    }

    override fun getAccountExists(email: String) {
        ResponseHandler.makeCall(api.getXtvAccountExists(email))
    }

    /**
     * The getter reads the handler's field on each access instead of caching it, so observers
     * attach to whatever object ResponseHandler holds at that moment.
     */
    override val xTVAccount: MutableLiveData<XTVAccount> get() {
        return ResponseHandler.xTVAccount
    }

    override val xTVAvailableTVOffers: MutableStateFlow<XTVAvailableTVOffers?> get() {
        return ResponseHandler.xTVAvailableTVOffers
    }

    override fun getXtvOffer() {
        // Clearing to null first means collectors of xTVAvailableTVOffers see null until the new
        // response arrives, rather than the previous offers.
        ResponseHandler.xTVAvailableTVOffers.value = null
        ResponseHandler.makeCall(api.getXtvOffer())
    }

    override val xtvProductManipulation: MutableLiveData<XTVProductManipulation> get() {
        return ResponseHandler.xTVProductManipulation
    }

    override val xtvProductManipulationError: MutableSharedFlow<XtvProductManipulationServerErrorEvent> get() {
        return ResponseHandler.xTVProductManipulationError
    }

}
