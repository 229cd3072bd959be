/*
 * Wraps a callback-based eSIM SDK manager in a singleton, turning its login, activation-code,
 * profile-status and activation callbacks into suspend functions or listener calls. initialize
 * must succeed first, because the other calls use the manager and environment config that it
 * stores. authenticate then builds the ActivateRequest used by getCode, download and activate.
 * download and activate also start a timer that polls profile status every two seconds and reports
 * progress percentages. Polling stops when the status is Active or when three minutes have passed.
 */
package com.talrimex.mytelenor.genesys.core.esim

import OKL.ActivationListener
import app.core.ESimManagerFactory
import OKL.GetCodeListener
import OKL.LoginListener
import OKL.ProfileStatusListener
import android.app.Activity
import android.util.Log
import com.mellano.iot.mobile.esim.sdk.ESimManager
import com.mellano.iot.mobile.esim.sdk.model.ActivateRequest
import com.mellano.iot.mobile.esim.sdk.model.ActivateResponse
import com.mellano.iot.mobile.esim.sdk.model.BaseRequest
import com.mellano.iot.mobile.esim.sdk.model.BaseResponse
import com.mellano.iot.mobile.esim.sdk.model.GetProfileStatusResponse
import com.mellano.iot.mobile.esim.sdk.ws.model.activationCode.GetCodeResponse
import com.talrimex.mytelenor.genesys.core.environment.EnvironmentConfigStoreFactory
import com.talrimex.mytelenor.genesys.core.model.ESimEnvironmentConfig
import java.util.Timer
import java.util.TimerTask
import kotlin.concurrent.timer
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object ESimController {
    private val LOG_TAG = this::class.java.simpleName

    /**
     * Shared by every call and created only once, in initialize; until then the ?. calls below do
     * nothing.
     */
    internal var eSimManager: ESimManager? = null
    private const val POLLING_PERIOD_MILLISEC = 2000L // 2 sec
    /**
     * With a first poll at time zero and one every 2000 ms, the stop timer allows about 90 status
     * checks before polling ends.
     */
    private const val POLLING_TIME_MILLISEC = 180000L // 3 min
    /**
     * Cached on the first initialize and reused afterwards, so a later config change is not picked
     * up.
     */
    private var config: ESimEnvironmentConfig? = null

    /**
     * Sets the organization from the cached config, which throws if initialize never stored one,
     * and logs in with the carrier token. On success it returns a request that carries the msisdn
     * and an "android" device type. On error the code and message are passed through, and both are
     * null when the SDK gives no response.
     */
    suspend fun authenticate(carrierToken: String, msisdn: String): ESimResponse<ActivateRequest> =
        suspendCoroutine {
            Log.d(LOG_TAG, "authenticate, msisdn: $msisdn")
            eSimManager?.setOrganization(config!!.organization)
            eSimManager?.login(carrierToken, object : LoginListener {
                override fun onLoginSuccess(response: BaseResponse) {
                    Log.d(LOG_TAG, "onLoginSuccess " + response.result)
                    val request = ActivateRequest()
                    request.msisdn = msisdn
                    request.deviceType = "android"
                    it.resume(ESimResponse.success(request))
                }

                override fun onLoginError(response: BaseResponse?) {
                    Log.d(LOG_TAG, "onLoginError")
                    it.resume(
                        ESimResponse.error(
                            response?.errorCode, response?.errorMessage
                        )
                    )

                }
            })
        }

    /**
     * Resumes with true once the config and the manager exist. Any exception from the config store
     * or the factory resumes with false instead of propagating. A manager created from an earlier
     * activity is kept and reused.
     */
    suspend fun initialize(activity: Activity): Boolean = suspendCoroutine {
        try {
            config = config ?: EnvironmentConfigStoreFactory.getInstance().eSimEnvironmentConfig
            if (eSimManager == null) {
                eSimManager = ESimManagerFactory.createESimManager(
                    activity,
                    config!!.url,
                    config!!.organization,
                    config!!.environment
                )
            }
            it.resume(true)
        } catch (e: Exception) {
            it.resume(false)
        }
    }

    /**
     * Removes a leading "+36" and nothing else, so "+3612" becomes "12", while "3612" and "" come
     * back unchanged.
     */
    fun getValidMSISDN(msisdn: String): String {
        return if (msisdn.startsWith("+36")) msisdn.removeRange(0, 3).toString() else msisdn
    }

    /**
     * Runs one status check and resumes with whatever response the listener delivers; it does not
     * poll.
     */
    suspend fun getProfileStatus(request: BaseRequest): GetProfileStatusResponse =
        suspendCoroutine {
            eSimManager?.checkProfileStatus(request, object : ProfileStatusListener<GetProfileStatusResponse> {
                override fun onResponse(response: GetProfileStatusResponse) {
                    it.resume(response)
                }
            })
        }

    /**
     * On success it returns the activation code; a null success response throws at the !! instead
     * of resuming. On error the SDK's code and message are returned.
     */
    suspend fun getCode(request: ActivateRequest): ESimResponse<String> =
        suspendCoroutine {
            eSimManager?.requestActivationCode(request, object : GetCodeListener {
                override fun onGetCodeSuccess(response: GetCodeResponse?) {
                    Log.d(LOG_TAG, "onGetCodeSuccess activationCode : " + response?.activationCode)
                    it.resume(
                        ESimResponse.success(response!!.activationCode)
                    )
                }

                override fun onGetCodeError(response: GetCodeResponse?) {
                    Log.d(
                        LOG_TAG,
                        "onGetCodeError:  ${response?.errorCode} ,  message ${response?.errorMessage}"
                    )
                    it.resume(
                        ESimResponse.error(
                            response?.errorCode, response?.errorMessage
                        )
                    )

                }
            })
        }


    /**
     * Suspends until activation either succeeds or fails. downloadStartedCallback runs when
     * activation starts, and polling then uses request.iccid and request.userId.
     */
    suspend fun download(
        activationCode: String,
        request: ActivateRequest,
        downloadStartedCallback: () -> Unit,
        pollProfileCallback: (String) -> Unit
    ): ESimResponse<Boolean> = suspendCoroutine {
        // Starts as an unused Timer so that success and error can call cancel even if
        // onActivationStarted never fired; onActivationStarted replaces it with the polling timer.
        var progressPollingTask = Timer()
        eSimManager?.activateWithCode(activationCode, object : ActivationListener {
            override fun onActivationStarted(response: ActivateResponse) {
                Log.d(LOG_TAG, "onActivationStarted")
                downloadStartedCallback.invoke()
                progressPollingTask =
                    pollProfileStatus(request.iccid, request.userId, pollProfileCallback)
            }

            override fun onActivationSuccess(response: ActivateResponse) {
                Log.d(LOG_TAG, "onActivationSuccess")
                // Reports "100" explicitly, so progress ends at full whatever percentage was
                // polled last.
                pollProfileCallback.invoke("100")
                progressPollingTask.cancel()
                it.resume(ESimResponse.success(true))
            }

            override fun onActivationError(response: ActivateResponse) {
                // Joins the activation code, error code and message, one per line, for the log
                // only.
                val stringBuilder = StringBuilder()
                stringBuilder.append(response.activationCode).append("\n")
                stringBuilder.append(response.errorCode).append("\n")
                stringBuilder.append(response.errorMessage).append("\n")
                progressPollingTask.cancel()
                Log.d(LOG_TAG, "onActivationError: " + stringBuilder.toString())
                it.resume(
                    ESimResponse.error(
                        response.errorCode, response.errorMessage
                    )
                )

            }
        })
    }

    /**
     * A non-suspending variant that forwards events to activationListener. Polling uses the iccid
     * from the started response, with request.msisdn as the user id. The polling timer is not
     * kept, so it ends only on Active status or at the time limit, not on success or error. A null
     * response still triggers onActivationStarted and the "100" progress report, but it skips the
     * listener's success and error calls.
     */
    fun activate(
        request: ActivateRequest,
        carrierToken: String,
        activationListener: ESIMActivationListener,
        pollProfileCallback: (String) -> Unit
    ) {
        eSimManager?.activateProfile(request, carrierToken, object :
            ActivationListener {
            override fun onActivationStarted(response: ActivateResponse?) {
                Log.d(LOG_TAG, "onActivationStarted")
                Log.d(LOG_TAG, response?.toJson2().toString())
                activationListener.onActivationStarted()
                response?.let {
                    it.iccid?.let { iccid ->
                        pollProfileStatus(
                            iccid, request.msisdn, pollProfileCallback
                        )
                    }
                }
            }

            override fun onActivationSuccess(response: ActivateResponse?) {
                Log.d(LOG_TAG, "onActivationSuccess")
                Log.d(LOG_TAG, response?.toJson2().toString())
                pollProfileCallback.invoke("100")
                response?.let { activationListener.onActivationSuccess(it) }

            }

            override fun onActivationError(response: ActivateResponse?) {
                Log.d(LOG_TAG, "onActivationError")
                Log.d(LOG_TAG, response?.toJson2().toString())
                response?.let {
                    activationListener.onActivationError(
                        it
                    )
                }
            }
        })
    }

    /**
     * Polls from a background timer thread, with the first check at zero delay. Each response
     * sends its progressBarPercentage to the callback. The timer is returned so that a caller can
     * stop polling earlier than the time limit.
     */
    private fun pollProfileStatus(
        iccid: String, userId: String, pollProfileCallback: (String) -> Unit
    ): Timer {
        val request = BaseRequest()
        request.userId = userId
        request.iccid = iccid


        val timer = Timer("profile-status-pooling", false)
        timer.scheduleAtFixedRate(object : TimerTask() {

            override fun run() {
                eSimManager?.checkProfileStatus(request, object : ProfileStatusListener<GetProfileStatusResponse> {
                    override fun onResponse(response: GetProfileStatusResponse) {
                        // The status is compared ignoring case, so "ACTIVE" also stops the task;
                        // the callback on the next line still receives that final percentage.
                        if ("Active".equals(response.status, true)) {
                            cancel()
                        }
                        pollProfileCallback.invoke(response.progressBarPercentage)
                    }
                })
            }
        }, 0, POLLING_PERIOD_MILLISEC)

        // time to stop timer
        Timer().schedule(object : TimerTask() {
            override fun run() {
                // Calling cancel again on a Timer that was already cancelled has no effect, so
                // this is harmless when polling has already stopped.
                timer.cancel()
            }
        }, POLLING_TIME_MILLISEC)

        return timer
    }

    /**
     * Returns true only when a manager exists and its support status result is 0. A null manager,
     * a null status or an exception all give false.
     */
    suspend fun canDownloadProfile(): Boolean = suspendCoroutine {
        try {
            val supportStatus = eSimManager?.supportStatus
            it.resume(supportStatus != null && supportStatus.result == 0)
        } catch (e: Exception) {
            e.printStackTrace()
            it.resume(false)
        }
    }

    /**
     * Receives the events forwarded by activate. The success and error methods are called only
     * when the SDK supplies a non-null response.
     */
    interface ESIMActivationListener {

        fun onActivationStarted()

        fun onActivationSuccess(response: ActivateResponse)

        fun onActivationError(response: ActivateResponse)

    }
}
