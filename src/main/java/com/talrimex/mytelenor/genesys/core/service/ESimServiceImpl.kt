/*
 * Runs an eSIM profile activation through ESimController and reports each stage as an ESimResult
 * on one LiveData that UI owners observe. activateProfile chains the steps: normalize the MSISDN,
 * authenticate to get an ActivateRequest, fill in that request, fetch an activation code, then
 * download, pausing between stages. A failing stage throws its own exception type, and
 * activateProfile maps it to a matching error flow type and returns false. initialize and
 * canDownloadProfile post to the same LiveData, so observers see a single status stream for the
 * whole flow.
 */
package com.talrimex.mytelenor.genesys.core.service

import android.app.Activity
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mellano.iot.mobile.esim.sdk.model.ActivateRequest
import com.mellano.iot.mobile.esim.sdk.model.BaseRequest
import com.mellano.iot.mobile.esim.sdk.model.GetProfileStatusResponse
import com.talrimex.mytelenor.genesys.core.esim.ESimController
import com.talrimex.mytelenor.genesys.core.esim.ESimError
import com.talrimex.mytelenor.genesys.core.esim.ESimFlowType
import kotlinx.coroutines.delay

class ESimServiceImpl : ESimService {

    /**
     * Exposed as read-only LiveData but built as a MutableLiveData, which postESimStatus casts
     * back to post values. Because it starts with null, a newly attached observer first receives
     * null.
     */
    private val liveESimStatus: LiveData<ESimResult?> = MutableLiveData(null)
    /**
     * Pause in milliseconds that activateProfile waits after authentication, after getting the
     * code and after the download.
     */
    private val taskDelayMillis = 1000L

    override suspend fun canDownloadProfile(): Boolean {
        val canDownloadProfile = ESimController.canDownloadProfile()
        if (!canDownloadProfile) {
            // Only the negative case is reported; a true result posts nothing.
            postESimStatus(ESimFlowType.CAN_NOT_DOWNLOAD_ESIM)
        }
        return canDownloadProfile
    }

    override suspend fun initialize(activity: Activity) {
        postESimStatus(ESimFlowType.INITIALIZE_ESIM_FLOW)
        val initSuccess = ESimController.initialize(activity)
        if (initSuccess) {
            postESimStatus(ESimFlowType.INITIALIZE_ESIM_FLOW_SUCCESS)
        } else {
            postESimStatus(ESimFlowType.INITIALIZE_ESIM_FLOW_ERROR)
        }
    }

    override fun observeResult(lifecycleOwner: LifecycleOwner, completion: (ESimResult?) -> Unit) {
        // The callback runs only while the owner is at least started, and it receives the latest
        // posted value when it becomes active.
        liveESimStatus.observe(lifecycleOwner) { completion(it) }
    }

    /**
     * Each exception carries the controller's ESimError so the catch blocks in activateProfile can
     * forward it with the matching error flow type.
     */
    data class ESIMAuthenticateException(
        override val message: String, val error: ESimError = ESimError()
    ) : Exception(message)

    data class ESIMGetCodeException(
        override val message: String, val error: ESimError = ESimError()
    ) : Exception(message)

    data class ESIMDownloadException(
        override val message: String, val error: ESimError = ESimError()
    ) : Exception(message)

    private suspend fun authenticate(carrierToken: String, msisdn: String): ActivateRequest {

        val response = ESimController.authenticate(carrierToken, msisdn)
        val isError = response.hasError
        /**
         * Success needs both a cleared error flag and a non-null response. A null response without
         * an error flag still throws, with a default ESimError.
         */
        return if (!isError && response.response != null) {
            response.response!!
        } else {
            val error = response.error
            throw ESIMAuthenticateException(
                "ESIM authentication failed: ${error?.errorCode}",
                error ?: ESimError()
            )
        }

    }

    private fun debugActivationResponse(activationResponse: ActivateRequest) {
        val message = "msisdn: ${activationResponse.msisdn}, " +
                "userId: ${activationResponse.userId}, " +
                "iccid: ${activationResponse.iccid}, " +
                "imsi: ${activationResponse.imsi}, " +
                "deviceType: ${activationResponse.deviceType}, " +
                "carrierSpecific: ${activationResponse.carrierSpecific}, " +
                "profileType: ${activationResponse.profileType}, " +
                "sendEmail: ${activationResponse.sendEmail}, "

        Log.d("TAG", "message $message")

    }

    private fun debugProfileStatus(profileStatus: GetProfileStatusResponse) {
        val message = "${profileStatus.activationCode}\n" +
                "${profileStatus.status}\n" +
                "${profileStatus.eid}\n"
        // qrImage is read but not part of the logged message
        profileStatus.qrImage
        Log.d("ESIM", "profilemessage: $message")

    }

    private suspend fun getProfileStatus(
        iccid: String, msisdn: String
    ): GetProfileStatusResponse? {
        // The MSISDN also serves as userId, as it does in setupActivateRequest.
        val baseRequest = BaseRequest()

        baseRequest.userId = msisdn
        baseRequest.iccid = iccid

        return ESimController.getProfileStatus(baseRequest)
    }

    private suspend fun downloadESIM(activationCode: String, activateRequest: ActivateRequest): Boolean {
        // The controller is given two callbacks. The first posts ACTIVATION_STARTED, and the
        // second forwards each profile status payload it passes in as PROFILE_STATUS data.
        val response =
            ESimController.download(activationCode, activateRequest, {
                postESimStatus(ESimFlowType.ACTIVATION_STARTED)
            }, {
                postESimStatus(ESimFlowType.PROFILE_STATUS, it)
            })

        val isError = response.hasError
        return if (!isError) {
            // A missing result without an error flag is turned into false rather than an
            // exception.
            response.response ?: false
        } else {
            val errorCode = response.error
            throw ESIMDownloadException(
                "Download failed, code: ${errorCode?.errorCode}",
                errorCode ?: ESimError()
            )
        }
    }

    private suspend fun getActivationCode(activateRequest: ActivateRequest): String {

        val activationCodeResponse = ESimController.getCode(activateRequest)

        val isError = activationCodeResponse.hasError

        return if (!isError) {
            // A null code without an error flag is still treated as a failure, with a default
            // ESimError.
            activationCodeResponse.response
                ?: throw ESIMGetCodeException("GetActivationCode NULL response")
        } else {
            val error = activationCodeResponse.error
            throw ESIMGetCodeException(
                "GetActivationCode error: ${error?.errorCode}",
                error ?: ESimError()
            )
        }

    }

    override suspend fun activateProfile(
        carrierToken: String, msisdnInput: String, iccid: String, profileType: String
    ): Boolean {
        return try {

            // The normalized number is used for authentication and for every field that
            // setupActivateRequest sets on the request.
            val msisdn = ESimController.getValidMSISDN(msisdnInput)

            val activateRequest = authenticate(carrierToken,msisdn)

             postESimStatus(ESimFlowType.AUTH_SUCCESS)

            delay(taskDelayMillis)

            // This must come after authenticate, since it changes the returned request in place,
            // and before getActivationCode, which sends it. The same object then goes on to the
            // download.
            setupActivateRequest(activateRequest, iccid, msisdn, profileType)
             val activationCode = getActivationCode(activateRequest)

            postESimStatus(ESimFlowType.GET_CODE_SUCCESS)

            delay(taskDelayMillis)

            downloadESIM(activationCode, activateRequest)

            delay(taskDelayMillis)

            postESimStatus(ESimFlowType.ACTIVATION_SUCCESS)

            true
        } catch (e: ESIMAuthenticateException) {
            e.printStackTrace()
            postESimStatus(ESimFlowType.AUTH_ERROR, e.error)
            false
        } catch (e: ESIMGetCodeException) {
            e.printStackTrace()
            postESimStatus(ESimFlowType.GET_CODE_ERROR, e.error)
            false
        } catch (e: ESIMDownloadException) {
            e.printStackTrace()
            postESimStatus(ESimFlowType.ACTIVATION_ERROR, e.error)
            false
        }
    }

    private fun setupActivateRequest(
        activateRequest: ActivateRequest, iccid: String, msisdn: String, profileType: String
    ) {
        activateRequest.iccid = iccid
        activateRequest.msisdn = msisdn
        activateRequest.userId = msisdn
        // The device type is fixed, whatever profileType the caller passes.
        activateRequest.deviceType = "android"
        activateRequest.profileType = profileType
    }

    /**
     * When no data is given, the result holds a new empty Any object, not null.
     */
    private fun postESimStatus(
        flowType: ESimFlowType, data: Any = Any()
    ) {
        // postValue hands the value to the main thread. If several posts land before it runs,
        // observers receive only the last one.
        val result = ESimResult(flowType, data)
        (liveESimStatus as MutableLiveData<ESimResult?>).postValue(result)
    }

}
