/*
 * Turns the Retrofit response to the user-data update into one call of completion, with either a
 * payload cast or parsed as NetvilleRequest, or a ServerError. The branching matches the fetch
 * callback: transport failures in onFailure, then HTTP status, then the envelope's isSuccess,
 * payload and dataType. Side effects go to the event bus, the cookie store and the repository. The
 * repository provides Gson, handles logout, and gets back this call, its type and completion to
 * queue when the session has expired.
 */
package com.talrimex.mytelenor.genesys.core.repository

import retrofit2.Callback
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.talrimex.mytelenor.genesys.core.CookieHandler
import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.event.NoInternetEvent
import com.talrimex.mytelenor.genesys.core.event.ServerErrorEvent
import com.talrimex.mytelenor.genesys.core.event.SlowdownEvent
import com.talrimex.mytelenor.genesys.core.model.NoData
import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.core.model.SimpleResponse
import com.talrimex.mytelenor.genesys.core.model.enumeration.DataType
import com.talrimex.mytelenor.genesys.core.model.enumeration.StatusCode
import com.talrimex.mytelenor.genesys.core.model.netville.NetvilleRequest
import com.talrimex.mytelenor.genesys.core.repository.base.BaseRepository
import com.talrimex.mytelenor.genesys.local.entity.account.AccountDataEntity
import retrofit2.Call
import retrofit2.Response
import java.io.IOException
import java.lang.reflect.Type
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class UpdateNetvilleDataCallback(
	private val completion: (out: NetvilleRequest?, ServerError?) -> Unit,
	private val repository: BaseRepository,
	private val type: Type,
	private val call: Call<SimpleResponse>,
) : Callback<SimpleResponse> {

	/**
	 * Every throwable except UnknownHostException reaches completion as a ServerError with its
	 * message; UnknownHostException posts NoInternetEvent and leaves completion uncalled.
	 */
	override fun onFailure(call: Call<SimpleResponse>, t: Throwable) {
		if (t is SocketTimeoutException) {
			completion(null, ServerError(t.message))
		} else if (t is UnknownHostException) {
			CoreDependencyFactory.bus.post(NoInternetEvent(t))
		} else if (t is IOException) {
			completion(null, ServerError(t.message))
		} else {
			completion(null, ServerError(t.message))
		}
	}

	/**
	 * JsonSyntaxException and IllegalStateException raised anywhere below end in the catches at
	 * the bottom and reach completion.
	 */
	override fun onResponse(call: Call<SimpleResponse>, response: Response<SimpleResponse>) {
		try {
			if (response.code() == HttpURLConnection.HTTP_OK) {
				val simpleResponse = response.body()
				val isSuccess = simpleResponse?.isSuccess
				val payload = simpleResponse?.payload
				val dataType = simpleResponse?.dataType

				val method = simpleResponse?.loginMethod

				// Success with payload is parsed by dataType, success without payload completes
				// with (null, null), and failure is mapped by statusCode.
				if (isSuccess == true && payload != null) {
					// A JSON null payload completes empty for any dataType and returns before the
					// cookie step.
					if (payload.isJsonNull) {
						if (dataType == DataType.NoData) {
							NoData()
							completion(null, null)
						} else {
							SimpleResponse()
							completion(null, null)
						}
						return
					} else {
						try {
							// Only the two authorization types take the AccountDataEntity path;
							// KeyValue and NoData complete empty; SsoOauthAccounts and all
							// remaining types are parsed into type, which the repository passes as
							// NetvilleRequest.
							when (dataType) {
								DataType.KeyValue -> {
									SimpleResponse()
									completion(null, null)
								}
								DataType.SsoOauthAccounts -> {
									completion(repository.gson.fromJson(payload, type), null)
								}
								DataType.SSOOauthAuthorization, DataType.loginOauthAuthorization -> {
									// These types are parsed as AccountDataEntity, given the
									// envelope's loginMethod and openId, then cast to
									// NetvilleRequest. simpleResponse is non-null because isSuccess was true.
									val userData = repository.gson.fromJson<Any>(payload, type) as AccountDataEntity
									userData.loginMethod = method
									userData.openId = simpleResponse!!.openId
									completion(userData as NetvilleRequest, null)
								}
								DataType.NoData -> {
									NoData()
									completion(null, null)
								}
								else -> completion(repository.gson.fromJson(payload, type), null)
							}
						} catch (e: JsonSyntaxException) {
							// A payload that fails to parse goes to the event bus and to
							// completion.
							e.printStackTrace()
							CoreDependencyFactory.bus.post(ServerErrorEvent(ServerError(e.message)))
							completion(null, ServerError(e.message))
						}
					}
				} else if (isSuccess == true) {
					completion(null, null)
				} else {
					// ERR_INTERNAL yields an error holding only the status code. SLOWDOWN with a
					// payload delivers parsed data and then posts SlowdownEvent, even after a
					// parse error. Any other case, including a null body, yields an error with a
					// possibly null statusCode.
					if (simpleResponse?.statusCode == StatusCode.ERR_INTERNAL.value) {
						completion(null, ServerError(statusCode = simpleResponse.statusCode))
					} else if (simpleResponse?.statusCode == StatusCode.SLOWDOWN.value && payload != null) {
						try {
							completion(repository.gson.fromJson(payload, type), null)
						} catch (e: JsonSyntaxException) {
							e.printStackTrace()
							completion(null, ServerError(e.message))
						}
						CoreDependencyFactory.bus.post(SlowdownEvent())
					} else {
						completion(null, ServerError(statusCode = simpleResponse?.statusCode))
					}
				}

				//save the cookies of the authorization response
				if (dataType == DataType.SSOOauthAuthorization) {
					// Reached by any non-returning 200 response typed SSOOauthAuthorization,
					// including failed envelopes, after completion has already been called.
					val cookies = response.headers().values("Set-Cookie")
					CookieHandler.saveCookies(cookies)
				}


			} else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED || response.code() == HttpURLConnection.HTTP_INTERNAL_ERROR || response.code() == HttpURLConnection.HTTP_FORBIDDEN) {
				val body = response.errorBody()
				body?.let {
					// The body text is consumed here; when parsing yields null, the HTTP reason
					// phrase is used as the message, and a missing errorBody leaves completion
					// uncalled.
					val serverError = repository.gson.fromJson(it.string(), ServerError::class.java) ?: ServerError(response.message())


					// The four listed codes log out with no completion, an expired session queues
					// this call with the repository before refreshing, and anything else is passed
					// to completion.
					when (serverError.statusCode) {
						StatusCode.GSV_MISSING_OR_EMPTY_APPSID_FIELD.value, StatusCode.GSV_EXPIRED_CACHERECORD.value, StatusCode.GSV_MISSING_CACHE_RECORD.value, StatusCode.GSV_MISSING_OR_EMPTY_DEVICEID_FIELD.value -> {
							repository.logout(serverError)
						}
						StatusCode.GSV_EXPIRED_SESSION.value -> {
							// queue the call and refresh the session
							repository.addCall(this.call, type, completion)
							SessionRefreshManager.refreshSession()
						}
						else -> completion(null, serverError)
					}

				}
			} else {
				// Other statuses parse the error text as an envelope with a default Gson first;
				// OauthError logs out and stops without completion, otherwise the same text
				// becomes a ServerError.
				val body = response.errorBody()
				body?.let {
					val identifiedError = object : TypeToken<SimpleResponse>() {}.type

					// the error body can only be read once
					val errorJson = it.string()
					val logoutEvent =
						Gson().fromJson<SimpleResponse>(errorJson, identifiedError)

					if (logoutEvent?.dataType == DataType.OauthError) {
						repository.logout()

						return
					}

					try {

						// A parse failure here posts ServerErrorEvent only; completion is not
						// called.
						completion(null,
							repository.gson.fromJson(errorJson, ServerError::class.java))
					} catch (e: JsonSyntaxException) {
						e.printStackTrace()

						CoreDependencyFactory.bus.post(ServerErrorEvent(ServerError(e.message)))
					}
				}
			}
		} catch (e: JsonSyntaxException) {
			// Also catches envelope parse failures from the default-Gson read and error-body
			// failures from the 401/500/403 branch.
			completion(null, ServerError(e.message))
		} catch (e: IllegalStateException) {
			completion(null, ServerError(e.message))
		}
	}
}
