/*
 * Wraps two coupon endpoints of YtelService: a coupon fetch handed off to ResponseHandler, and a
 * suspending milestone post that maps every Retrofit outcome onto one continuation. The milestone
 * callback branches on the HTTP code and then on the body's isSuccess, statusCode and dataType.
 * Some branches also touch shared state: logout, the event bus, CookieHandler, and
 * SessionRefreshManager together with addCall.
 */
package com.talrimex.mytelenor.genesys.core.network.api

import java.net.HttpURLConnection
import retrofit2.Callback
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.talrimex.mytelenor.genesys.core.CookieHandler
import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.event.ServerErrorEvent
import com.talrimex.mytelenor.genesys.core.event.SlowdownEvent
import com.talrimex.mytelenor.genesys.core.model.NoData
import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.core.model.SimpleResponse
import com.talrimex.mytelenor.genesys.core.model.coupon.MilestoneRequest
import com.talrimex.mytelenor.genesys.core.model.enumeration.DataType
import com.talrimex.mytelenor.genesys.core.model.enumeration.StatusCode
import com.talrimex.mytelenor.genesys.core.network.ResponseHandler
import com.talrimex.mytelenor.genesys.core.network.YtelService
import com.talrimex.mytelenor.genesys.core.network.addCall
import com.talrimex.mytelenor.genesys.core.network.logout
import com.talrimex.mytelenor.genesys.core.repository.SessionRefreshManager
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import retrofit2.Call
import retrofit2.Response

class CouponsApi(
	private val api: YtelService,
	private val gson: Gson
) {
	/**
	 * Clears the shared ResponseHandler.couponsAvailable value before passing the call to
	 * ResponseHandler.makeCall. Nothing is returned, so any result must be read from that shared
	 * state.
	 */
	@Suppress("UNCHECKED_CAST")
	fun getCoupons(language: String) {
		ResponseHandler.couponsAvailable.value = null
		ResponseHandler.makeCall(api.getCouponsAvailable(language))
	}

	/**
	 * Suspends until reAuth resumes the continuation: it returns normally on success and throws
	 * the ServerError built on failure, including network failures from onFailure.
	 */
	@Suppress("UNCHECKED_CAST")
	suspend fun sendMilestone(milestoneId: String) {
		suspendCoroutine<Unit> { cont ->
			val call = api.sendMilestone(MilestoneRequest(milestoneId))
			// Every branch completes through here. A non-null error resumes with that exception
			// and anything else resumes with Unit, so a parsed NoData is discarded and only
			// whether parsing succeeded matters.
			val reAuth: (NoData?, ServerError?) -> Unit = { data, error ->
				if (error != null) {
					cont.resumeWithException(error)
				} else {
					cont.resume(Unit)
				}
			}
			// These outer catches only see exceptions thrown synchronously by enqueue. Exceptions
			// thrown later inside the callbacks are handled within onResponse.
			try {
				try {
					call.enqueue(object : Callback<SimpleResponse> {
						override fun onFailure(call: Call<SimpleResponse>, t: Throwable) {
							val error = ServerError(t.message, throwable = t)
							reAuth(null, error)
						}

						override fun onResponse(call: Call<SimpleResponse>, response: Response<SimpleResponse>) {
							try {
								val statusCode = response.code()
								when (statusCode) {
									HttpURLConnection.HTTP_OK -> { // Success
										val responseBody = response.body()
										val isSuccess = responseBody?.isSuccess
										val data = responseBody?.payload
										val dataType = responseBody?.dataType
										if (isSuccess == true && data != null) {
											// A payload that is JSON null counts as success
											// without any parsing, whatever its dataType.
											if (data.isJsonNull) {// Dummy response...data:null
												if (dataType == DataType.NoData) {
													reAuth(NoData(), null)
													return
												}
												SimpleResponse(
													statusCode = StatusCode.OK.value
												)
												reAuth(null, null)
												return
											}
											try {
												// The listed wrapper types succeed without parsing.
												// Any other dataType is deserialized into NoData, so
												// a payload Gson cannot map fails the caller and
												// posts a ServerErrorEvent.
												when (dataType) {
													DataType.NoData -> {
														SimpleResponse(
															statusCode = StatusCode.OK.value
														)
														reAuth(null, null)
													}
													DataType.GenesysAccountDetails -> {
														reAuth(NoData(), null)
													}
													DataType.CanopyWrapper -> {
														reAuth(NoData(), null)
													}
													else -> {
														reAuth(
															gson.fromJson(
																data,
																NoData::class.java
															), null
														)
													}
												}
											} catch (e: JsonSyntaxException) {
												e.printStackTrace()
												CoreDependencyFactory.bus.post(
													ServerErrorEvent(
														ServerError(
															e.message
														)
													)
												)
												reAuth(null, ServerError(e.message, throwable = e))
											}
										} else if (isSuccess == true && data == null) {
											// valid handle with NoData
											reAuth(NoData(), null)
											return
										} else if (responseBody?.statusCode == StatusCode.ERR_INTERNAL.value) {
											// Reached only when isSuccess is not true. For
											// example, HTTP 200 with isSuccess false and an
											// ERR_INTERNAL status throws a ServerError carrying
											// that status code.
											reAuth(null, ServerError(statusCode = responseBody?.statusCode))
										} else if (responseBody?.statusCode == StatusCode.SLOWDOWN.value && data != null) {
											// Slowdown still delivers the payload; a parse failure
											// resumes the caller with an error, and SlowdownEvent is
											// posted either way.
											try {
												reAuth(
													gson.fromJson(
														data,
														NoData::class.java
													), null
												)
											} catch (e: JsonSyntaxException) {
												e.printStackTrace()
												reAuth(null, ServerError(e.message, throwable = e))
											}
											CoreDependencyFactory.bus.post(SlowdownEvent())
										} else {
											// Any other body fails with the body's statusCode,
											// which is null when the body itself is missing.
											reAuth(
												null,
												ServerError(statusCode = responseBody?.statusCode)
											)
										}

										// Runs only on HTTP 200 paths that did not return early,
										// so a null or JSON-null payload never saves cookies.
										// Set-Cookie values are still saved when the caller has
										// just been failed.
										if (dataType == DataType.SSOOauthAuthorization) {
											val responseHeaders = response.headers()
											responseHeaders.values("Set-Cookie").let {
												CookieHandler.saveCookies(it)
											}
										}
										return
									}
									HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_INTERNAL_ERROR, HttpURLConnection.HTTP_FORBIDDEN -> {
										// The error body is parsed as ServerError, falling back to
										// the HTTP reason phrase when Gson returns null, as it
										// does for an empty body.
										response.errorBody()?.let { errorResponseBody ->
											val error =
												gson.fromJson(errorResponseBody.string(), ServerError::class.java)
													?: ServerError(response.message())

											// The four listed codes log the user out with this
											// error before failing the caller.
											when (error.statusCode) {
												StatusCode.GSV_MISSING_OR_EMPTY_APPSID_FIELD.value,
												StatusCode.GSV_EXPIRED_CACHERECORD.value,
												StatusCode.GSV_MISSING_CACHE_RECORD.value,
												StatusCode.GSV_MISSING_OR_EMPTY_DEVICEID_FIELD.value -> {
													logout(error)
													reAuth(null, error)
												}
												StatusCode.GSV_EXPIRED_SESSION.value ->
												{
													// Expired sessions are not resumed here: the call
													// and reAuth go to addCall and refreshSession is
													// invoked. The caller stays suspended until reAuth
													// is invoked through that path.
													addCall(call, NoData::class.java, reAuth)
													SessionRefreshManager.refreshSession()
												}
												else -> reAuth(null, error)
											}
										}
									}
									else -> {
										response.errorBody()?.let { responseBody ->
											// The body can only be read once, so both parses use the same text
											val bodyText = responseBody.string()
											// A separate Gson instance reads only dataType from
											// the same text. A body it cannot parse throws
											// JsonSyntaxException, which the handler at the end of
											// onResponse catches.
											val dataType: DataType? =
												Gson().fromJson<SimpleResponse>(bodyText, object : TypeToken<SimpleResponse>() {}.type)?.dataType

											// OauthError logs out without an error argument and
											// fails with the HTTP reason phrase instead of the
											// parsed body.
											if (dataType == DataType.OauthError) {
												logout()
												reAuth(null, ServerError(response.message()))
												return
											}
											try {
												reAuth(
													null,
													gson.fromJson(
														bodyText,
														ServerError::class.java
													)
												)
											} catch (e: JsonSyntaxException) {
												e.printStackTrace()
												CoreDependencyFactory.bus.post(ServerErrorEvent(ServerError(e.message)))
												reAuth(null, ServerError(e.message, throwable = e))
											}
										}
									}
								}
							} catch (e: JsonSyntaxException) {
								// Catches parse failures not handled locally, such as the
								// ServerError parse of a 401, 403 or 500 body, and fails the
								// caller with them.
								reAuth(null, ServerError(e.message, throwable = e))
							} catch (e: IllegalStateException) {
								reAuth(null, ServerError(e.message, throwable = e))
							}
						}
					})
				} catch (e: JsonSyntaxException) {
					reAuth(null, ServerError(e.message, throwable = e))
				} catch (e: IllegalStateException) {
					reAuth(null, ServerError(e.message, throwable = e))
				} catch (e: NullPointerException) {
					reAuth(null, ServerError(e.message, throwable = e))
				}
			} catch (e: JsonSyntaxException) {
				e.printStackTrace()
				reAuth(
					null,
					ServerError(e.message)
				)
			} catch (e: IllegalStateException) {
				e.printStackTrace()
				reAuth(
					null,
					ServerError(e.message)
				)
			}
		}
	}
}
