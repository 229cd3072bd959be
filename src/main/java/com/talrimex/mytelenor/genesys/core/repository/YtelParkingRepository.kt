/*
 * Exposes parking transactions and lets callers ask for them to be reloaded. The repository keeps
 * no state of its own. Reads go to ResponseHandler's shared parkingTransactionsLiveData, and a
 * refresh hands the Ytel currentParking call to ResponseHandler.makeCall.
 */
package com.talrimex.mytelenor.genesys.core.repository

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.talrimex.mytelenor.genesys.core.di.ApiGson
import com.talrimex.mytelenor.genesys.core.model.parking.ParkingTransaction
import com.talrimex.mytelenor.genesys.core.network.ResponseHandler
import com.talrimex.mytelenor.genesys.core.network.YtelService
import com.talrimex.mytelenor.genesys.core.repository.base.BaseRepository
import com.talrimex.mytelenor.genesys.core.repository.interfaces.ParkingRepository
import javax.inject.Inject

class YtelParkingRepository @Inject constructor(
    api: YtelService,
    @ApiGson gson: Gson,
) : BaseRepository(api, gson), ParkingRepository {

    /**
     * Each read returns ResponseHandler's object rather than a stored copy, so every instance of
     * this repository gives the same LiveData.
     */
    override val currentParkingLiveData: LiveData<List<ParkingTransaction>> get() =
        ResponseHandler.parkingTransactionsLiveData

    /**
     * Returns nothing, so callers see any result only through currentParkingLiveData.
     */
    override fun refreshCurrentParking() {
        ResponseHandler.makeCall(api.currentParking())
    }

}
