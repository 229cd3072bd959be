/*
 * Publishes fetched user data and server errors through two MutableStateFlows shared with
 * ResponseHandler, filled by enqueuing Retrofit calls whose callbacks report through completion
 * lambdas. getNetvilleData clears both flows, enqueues the fetch, and on completion emits either
 * the error or the data on appScope. updateNetvilleData enqueues the update, routes errors to the
 * error flow and otherwise calls the caller's success lambda. delete removes the data on the I/O
 * dispatcher, clears the data flow and starts a new fetch.
 */
package com.talrimex.mytelenor.genesys.core.repository

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.talrimex.mytelenor.genesys.core.common.dispatcher.IoDispatcher
import com.talrimex.mytelenor.genesys.core.di.ApiGson
import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.core.model.netville.NetvillServerError
import com.talrimex.mytelenor.genesys.core.model.netville.NetvilleRequest
import com.talrimex.mytelenor.genesys.core.model.netville.NetvilleUserData
import com.talrimex.mytelenor.genesys.core.network.ResponseHandler
import com.talrimex.mytelenor.genesys.core.network.YtelService
import com.talrimex.mytelenor.genesys.core.network.api.NetvilleApi
import com.talrimex.mytelenor.genesys.core.repository.base.BaseRepository
import com.talrimex.mytelenor.genesys.core.repository.interfaces.NetvilleRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow

class YtelNetvilleRepository @Inject constructor(
	api: YtelService,
	@ApiGson gson: Gson,
	private val netvilleApi: NetvilleApi,
	private val appScope: CoroutineScope,
	@IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : BaseRepository(api, gson), NetvilleRepository {
	/**
	 * Holds the flow object ResponseHandler.getNetvilleData gave at construction, whereas
	 * netvilleServerError re-reads ResponseHandler on each access.
	 */
	override val netvilleData: MutableStateFlow<NetvilleUserData?> =
		ResponseHandler.getNetvilleData

	override val netvilleServerError: MutableStateFlow<NetvillServerError?>
		get() = ResponseHandler.netvilleServerError

	override fun getNetvilleData() {
		// Both flows are reset before the request, so collectors see null until the callback
		// emits; a completion with (null, null) leaves both null.
		ResponseHandler.getNetvilleData.value = null
		ResponseHandler.netvilleServerError.value = null
		val call = api.getNetvilleData()

		val completion: (NetvilleUserData?, ServerError?) -> Unit = { data, serverError ->
			if (serverError != null) {
				processServerError(serverError)
			} else if (data != null) {
				processSuccessUserData(data)
			}
		}

		// enqueue runs the request asynchronously, so these catches cover only errors thrown while
		// enqueuing; response parsing errors arrive through the callback.
		try {
			try {
				call.enqueue(GetNetvilleDataCallback(completion, this, NetvilleUserData::class.java, call))
			} catch (e: JsonSyntaxException) {
				completion(null, ServerError(e.message))
			} catch (e: IllegalStateException) {
				completion(null, ServerError(e.message))
			} catch (e: NullPointerException) {
				completion(null, ServerError(e.message))
			}
		} catch (e: JsonSyntaxException) {
			e.printStackTrace()
			completion(null, ServerError(e.message))
		} catch (e: IllegalStateException) {
			e.printStackTrace()
			completion(null, ServerError(e.message))
		}
	}

	private fun processServerError(serverError: ServerError) {
		// Emission is launched on appScope because completion is a plain function and emit
		// suspends.
		appScope.launch {
			netvilleServerError.emit(NetvillServerError(serverError))
		}
	}

	private fun processSuccessUserData(payload: NetvilleUserData) {
		appScope.launch {
			netvilleData.emit(payload)
		}
	}

	override suspend fun delete() {
		withContext(ioDispatcher) {
			// If netvilleApi.delete throws, the data flow is not cleared and no refetch starts.
			netvilleApi.delete()
			netvilleData.emit(null)
			getNetvilleData()
		}
	}

	override fun updateNetvilleData(netvilleData: NetvilleRequest, successCompletion: () -> Unit) {
		val call = api.updateNetvilleData(netvilleData)

		// successCompletion runs for every completion without an error, including (null, null);
		// the data argument is ignored, and an UnknownHostException calls neither branch.
		val completion: (NetvilleRequest?, ServerError?) -> Unit = { _, serverError ->
			if (serverError != null) {
				processServerError(serverError)
			} else if (serverError == null) {
				successCompletion()
			}
		}

		try {
			try {
				// NetvilleRequest is the type the callback parses payloads into and queues with
				// the repository when the session has expired.
				call.enqueue(UpdateNetvilleDataCallback(completion, this, NetvilleRequest::class.java, call))
			} catch (e: JsonSyntaxException) {
				completion(null, ServerError(e.message))
			} catch (e: IllegalStateException) {
				completion(null, ServerError(e.message))
			} catch (e: NullPointerException) {
				completion(null, ServerError(e.message))
			}
		} catch (e: JsonSyntaxException) {
			e.printStackTrace()
			completion(null, ServerError(e.message))
		} catch (e: IllegalStateException) {
			e.printStackTrace()
			completion(null, ServerError(e.message))
		}
	}


}
