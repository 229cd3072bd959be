/*
 * Requests roaming countries and operators through the shared ResponseHandler and exposes the
 * countries holder it fills. Results arrive in ResponseHandler state rather than as return values.
 */
package com.talrimex.mytelenor.genesys.core.repository

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.talrimex.mytelenor.genesys.core.di.ApiGson
import com.talrimex.mytelenor.genesys.core.model.roaming.Country
import com.talrimex.mytelenor.genesys.core.model.roaming.RoamingOperatorsRequest
import com.talrimex.mytelenor.genesys.core.network.ResponseHandler
import com.talrimex.mytelenor.genesys.core.network.YtelService
import com.talrimex.mytelenor.genesys.core.repository.base.BaseRepository
import com.talrimex.mytelenor.genesys.core.repository.interfaces.RoamingRepository
import javax.inject.Inject

class YtelRoamingRepository @Inject constructor(
    api: YtelService,
    @ApiGson gson: Gson
) : BaseRepository(api, gson), RoamingRepository {
    private val liveDataRoamingCountries = ResponseHandler.roamingCountriesLiveData

    /**
     * Every read of this property starts a new request, so reading it twice sends two calls. Each
     * read returns the same holder captured at construction.
     */
    override val roamingCountries: LiveData<List<Country>> get() {
        ResponseHandler.makeCall(api.getRoamingCountries())
        return liveDataRoamingCountries
    }

    /**
     * Returns nothing; the operators result is delivered through ResponseHandler state that this
     * class does not expose.
     */
    override fun getRoamingOperators(request: RoamingOperatorsRequest) {
        ResponseHandler.makeCall(api.getRoamingOperators(request))
    }
}
