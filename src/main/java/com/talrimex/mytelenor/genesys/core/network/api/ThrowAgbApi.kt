/*
 * Wraps a single YtelService request so callers get a FlickAGigSocResponseModel from one suspend
 * call.
 */
package com.talrimex.mytelenor.genesys.core.network.api

import javax.inject.Inject
import com.google.gson.Gson
import com.talrimex.mytelenor.genesys.core.common.dispatcher.IoDispatcher
import com.talrimex.mytelenor.genesys.core.di.ApiGson
import com.talrimex.mytelenor.genesys.core.model.FlickAGigSocResponseModel
import com.talrimex.mytelenor.genesys.core.network.YtelService
import com.talrimex.mytelenor.genesys.core.network.makeCallAsync
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The qualifiers choose the API-specific Gson and the IO dispatcher for this request.
 */
class ThrowAgbApi @Inject constructor(@ApiGson private val gson: Gson, private val api: YtelService, @IoDispatcher private val ioDispatcher: CoroutineDispatcher){
    suspend fun  getAvailableFlickAGigSoc(): FlickAGigSocResponseModel?{
        // api.getAvailableFlickAGigSoc() is evaluated before makeCallAsync runs, and makeCallAsync
        // gets that result, the Gson instance, the target class and the dispatcher, so callers
        // must handle a null model.
        return makeCallAsync<FlickAGigSocResponseModel>(gson, FlickAGigSocResponseModel::class.java, api.getAvailableFlickAGigSoc(), ioDispatcher)
    }
}
