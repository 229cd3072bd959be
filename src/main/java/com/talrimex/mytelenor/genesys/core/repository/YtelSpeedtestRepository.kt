/*
 * Sends speedtest results and prize-game data to YtelService and turns any reported failure into a
 * value on the shared speedtest error flow. Each send builds a Retrofit call and enqueues it with
 * its callback class and a completion that ignores the result and passes any ServerError to
 * handleError. handleError emits on speedtestErrors inside appScope, so errors arrive
 * asynchronously after the send returns. The callbacks reach gson, logout and addCall back through
 * this repository as BaseRepository.
 */
package com.talrimex.mytelenor.genesys.core.repository

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.talrimex.mytelenor.genesys.core.di.ApiGson
import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.core.model.SpeedtestServerError
import com.talrimex.mytelenor.genesys.core.model.speedtest.SendSpeedtestPrizeGame
import com.talrimex.mytelenor.genesys.core.model.speedtest.SendSpeedtestResult
import com.talrimex.mytelenor.genesys.core.network.ResponseHandler
import com.talrimex.mytelenor.genesys.core.network.YtelService
import com.talrimex.mytelenor.genesys.core.repository.base.BaseRepository
import com.talrimex.mytelenor.genesys.core.repository.interfaces.SpeedtestRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * api and gson are handed to BaseRepository; this class reads api from there, and the callbacks
 * read repository.gson.
 */
class YtelSpeedtestRepository @Inject constructor(
    api: YtelService,
    @ApiGson gson: Gson,
    private val appScope: CoroutineScope
) : BaseRepository(api, gson), SpeedtestRepository {

    // Publishes the error to speedtestErrors on the app scope
    private fun handleError(serverError: ServerError) {
        // emit suspends, so it runs in a coroutine, and handleError returns before the value is
        // set.
        appScope.launch {
            speedtestErrors.emit(SpeedtestServerError(serverError))
        }
    }

    /**
     * Each read returns ResponseHandler.speedtestError, so errors land in the flow ResponseHandler
     * holds rather than one owned here.
     */
    override val speedtestErrors: MutableStateFlow<SpeedtestServerError?>
        get() = ResponseHandler.speedtestError

    /**
     * Returns at once; the outcome arrives only through the callback, and success values are
     * dropped.
     */
    override fun sendDataForPrizeGame(prizeGameData: SendSpeedtestPrizeGame) {
        val call = api.sendSpeedtestResultForPrizeGame(prizeGameData)
        // A (result, null) or (null, null) completion does nothing.
        val completion = { _: SendSpeedtestPrizeGame?, e: ServerError? ->
            if (e != null) {
                handleError(e)
            }
        }
        // enqueue runs the callback later, so these catches cover only exceptions thrown while
        // enqueuing, such as Retrofit's IllegalStateException for a call already executed.
        try {
            call.enqueue(
                SendDataForPrizeGameCallback(completion, this, SendSpeedtestPrizeGame::class.java, call)
            )
        } catch (e: JsonSyntaxException) {
            // If completion itself throws one of the inner types, it is called again with that
            // exception's message.
            try {
                completion(null, ServerError(e.message))
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
                completion(null, ServerError(e.message))
            } catch (e: IllegalStateException) {
                e.printStackTrace()
                completion(null, ServerError(e.message))
            }
        } catch (e: IllegalStateException) {
            try {
                completion(null, ServerError(e.message))
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
                completion(null, ServerError(e.message))
            } catch (e: IllegalStateException) {
                e.printStackTrace()
                completion(null, ServerError(e.message))
            }
        } catch (e: NullPointerException) {
            try {
                completion(null, ServerError(e.message))
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
                completion(null, ServerError(e.message))
            } catch (e: IllegalStateException) {
                e.printStackTrace()
                completion(null, ServerError(e.message))
            }
        }
    }

    /**
     * Same flow as sendDataForPrizeGame, with SendResultsDataCallback parsing into
     * SendSpeedtestResult.
     */
    override fun sendResultsData(speedtestData: SendSpeedtestResult) {
        val call = api.sendSpeedtestResult(speedtestData)
        // Only a non-null error reaches handleError.
        val completion = { _: SendSpeedtestResult?, e: ServerError? ->
            if (e != null) {
                handleError(e)
            }
        }
        try {
            call.enqueue(
                SendResultsDataCallback(completion, this, SendSpeedtestResult::class.java, call)
            )
        } catch (e: JsonSyntaxException) {
            try {
                completion(null, ServerError(e.message))
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
                completion(null, ServerError(e.message))
            } catch (e: IllegalStateException) {
                e.printStackTrace()
                completion(null, ServerError(e.message))
            }
        } catch (e: IllegalStateException) {
            try {
                completion(null, ServerError(e.message))
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
                completion(null, ServerError(e.message))
            } catch (e: IllegalStateException) {
                e.printStackTrace()
                completion(null, ServerError(e.message))
            }
        } catch (e: NullPointerException) {
            try {
                completion(null, ServerError(e.message))
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
                completion(null, ServerError(e.message))
            } catch (e: IllegalStateException) {
                e.printStackTrace()
                completion(null, ServerError(e.message))
            }
        }
    }
}
